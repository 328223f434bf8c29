package oracle.jdevimpl.db.adapter;

import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.KeySpec;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;
import javax.naming.RefAddr;
import javax.naming.StringRefAddr;
import javax.naming.spi.ObjectFactory;
import javax.xml.bind.DatatypeConverter;

import oracle.adf.share.jndi.SecureRefAddr;

/**
 * Customized encryption/decryption for JNDIRefs
 */
public abstract class ReferenceWorker
{
  /** Key used in {@link DatabaseProviderFactory1212#getObjectInstance}'s environment */
  public static final String KEY = ReferenceWorker.class.getName();

  /**
   * Encrypts given data
   * 
   * @param name Property name
   * @param value Data to encrypt
   * @param connectionName The connection name used for logging (nullable)
   * @return A {@link RefAddr}, by default a {@link SecureRefAddr}
   */
  public RefAddr encrypt(String name, char[] value, String connectionName)
  {
    return new SecureRefAddr(name, value);
  };

  /**
   * Decrypts given data
   * 
   * @param addr A {@link RefAddr}, expects a {@link SecureRefAddr}
   * @param connectionName The connection name used for logging (nullable) 
   * @return The decrypted value
   */
  public char[] decrypt(RefAddr addr, String connectionName)
  {
    char[] retval = null;
    if(addr instanceof SecureRefAddr)
    {
      retval = ((SecureRefAddr)addr).getCharValue();
    }
    return retval;
  };

  /**
   * @return The ObjectFactory class to use for creating
   * {@link oracle.jdeveloper.db.adapter.DatabaseProvider}s with this worker
   */
  public Class<? extends ObjectFactory> getFactoryClass()
  {
    return DatabaseProviderFactory1212.class;
  }

  /**
   * Creates the default worker, using the given key as the pass phrase.
   * 
   * @param key The pass phrase
   * @return A {@link ReferenceWorker} for doing encryption
   */
  public static ReferenceWorker createDefaultWorker(String key)
  {
    return new PBEWorker(key);
  }

  /**
   * Creates the legacy worker
   * @return A {@link ReferenceWorker} for doing encryption
   */
  public static ReferenceWorker createLegacyWorker()
  {
    return new LegacyWorker();
  }


  
  /** This one encodes the data via DatabaseProviderHelper so that it is not in plaintext */
  private static class LegacyWorker extends ReferenceWorker
  {
    public LegacyWorker() { }

    @Override
    public Class<? extends ObjectFactory> getFactoryClass()
    {
      return DatabaseProviderFactory1212.class;
    }

    @Override
    public char[] decrypt(RefAddr addr, String connectionName)
    {
      char[] retval;
      if(addr instanceof StringRefAddr) 
      {
        String str = DatabaseProviderHelper.comingIn((String)addr.getContent());
        retval = str == null ? null : str.toCharArray();
      }
      else
      {
        retval = super.decrypt(addr, connectionName);
      }
      return retval;
    }

    @Override
    public RefAddr encrypt(String name, char[] value, String connectionName)
    {
      return new StringRefAddr(name, DatabaseProviderHelper.goingOut(new String(value)));   
    }
  }
  
  /** 
   * This one uses password-based encryption with the given pass phrase
   */
  private static class PBEWorker extends ReferenceWorker
  {
    private final AlgorithmParameterSpec m_paramSpec;
    private final SecretKey m_key;
    private Cipher m_encoder;
    private Cipher m_decoder;

    public PBEWorker(String passPhrase)
    {
      AlgorithmParameterSpec paramSpec = null;
      SecretKey key = null;

      try 
      {
        final byte[] salt = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};  
        final int iterationCount = 0x2A;  

        final char[] chrs = passPhrase.toCharArray();
        final KeySpec keySpec = new PBEKeySpec(chrs, salt, iterationCount);

        key = SecretKeyFactory.getInstance("PBEWithMD5AndDES").generateSecret(keySpec);
        paramSpec = new PBEParameterSpec(salt, iterationCount);
      }
      catch(Exception ex)
      {
        DatabaseProviderHelper.getLogger().log(Level.SEVERE, "setup failure", ex);
      }

      m_paramSpec = paramSpec;
      m_key = key;
    }

    @Override
    public RefAddr encrypt(String name, char[] value, String connectionName)
    {
      String encStr = null;
      if(m_key != null)
      {
        try 
        {
          if(m_encoder == null)
          {
            m_encoder = Cipher.getInstance(m_key.getAlgorithm());
            m_encoder.init(Cipher.ENCRYPT_MODE, m_key, m_paramSpec);
          }
          String str = new String(value);
          byte[] utf8 = str.getBytes("UTF8");
          byte[] enc = m_encoder.doFinal(utf8);
          encStr = DatatypeConverter.printBase64Binary(enc);
        }
        catch(Exception ex)
        {
          Logger logger = DatabaseProviderHelper.getLogger();          
          String msg = "Password encryption failed for connection "+connectionName;
          logger.severe(msg);
          logger.log(Level.FINE, msg, ex);
          m_encoder = null;
        }
      }
      RefAddr retval;      
      if(encStr == null)
        retval = super.encrypt(name, value, connectionName);
      else
        retval = new StringRefAddr(name, encStr);   

      return retval;
    }

    @Override
    public char[] decrypt(RefAddr addr, String connectionName)
    {
      char[] retval = null;
      if(m_key != null && addr instanceof StringRefAddr) 
      {
        try 
        {
          if(m_decoder == null)
          {
            m_decoder = Cipher.getInstance(m_key.getAlgorithm());
            m_decoder.init(Cipher.DECRYPT_MODE, m_key, m_paramSpec);
          }
          byte[] dec = DatatypeConverter.parseBase64Binary((String)addr.getContent());
          byte[] utf8 = m_decoder.doFinal(dec);
          retval = new String(utf8, "UTF8").toCharArray();          
        }
        catch(Exception ex)
        {
          Logger logger = DatabaseProviderHelper.getLogger();          
          String msg = "Password decryption failed for connection "+connectionName;
          logger.severe(msg);
          logger.log(Level.FINE, msg, ex);
          m_decoder = null;
        }
      }
      if(retval == null)
        retval = super.decrypt(addr, connectionName);

      return retval;
    }
  }
}
