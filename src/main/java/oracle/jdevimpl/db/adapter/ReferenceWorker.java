package oracle.jdevimpl.db.adapter;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.KeySpec;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;
import javax.crypto.spec.SecretKeySpec;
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
    // The base form keeps the value as given, wrapped in a SecureRefAddr.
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
    // Any other RefAddr type gives null.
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
        // String refs go through DatabaseProviderHelper.comingIn. Every other type falls back to
        // SecureRefAddr handling.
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
   * This one uses password-based encryption with the given pass phrase: AES-GCM under a key
   * derived by PBKDF2 with a random salt for each value. Values stored in the older
   * PBEWithMD5AndDES form are still decrypted.
   */
  private static class PBEWorker extends ReferenceWorker
  {
    /** Starts a value in the AES-GCM form; what follows is Base64 of salt, IV and ciphertext */
    private static final String AES_PREFIX = "{AES}";
    /**
     * The salt (16 bytes) and the IV (12 bytes) are stored in that order ahead of the ciphertext.
     * Changing either length, or the iteration count, makes stored values unreadable.
     */
    private static final int SALT_LENGTH = 16;
    private static final int IV_LENGTH = 12;
    private static final int ITERATION_COUNT = 600000;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final String m_passPhrase;
    private final AlgorithmParameterSpec m_paramSpec;
    private final SecretKey m_key;
    /**
     * Cached across calls for the older form and cleared after a failure.
     */
    private Cipher m_decoder;

    public PBEWorker(String passPhrase)
    {
      AlgorithmParameterSpec paramSpec = null;
      SecretKey key = null;
      m_passPhrase = passPhrase;

      // If this setup fails, m_key stays null, and both encrypt and decrypt fall back to the base
      // SecureRefAddr behaviour. A null pass phrase also ends up in the catch.
      try 
      {
        // The older form's key, kept to read the values stored with it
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
          // One random draw fills both salt and IV, so each value gets its own key and nonce.
          byte[] saltAndIV = new byte[SALT_LENGTH + IV_LENGTH];
          RANDOM.nextBytes(saltAndIV);
          Cipher encoder = Cipher.getInstance("AES/GCM/NoPadding");
          // GCM uses a 128-bit tag, with the IV read from saltAndIV at offset SALT_LENGTH.
          encoder.init(Cipher.ENCRYPT_MODE, aesKey(saltAndIV),
                       new GCMParameterSpec(128, saltAndIV, SALT_LENGTH, IV_LENGTH));
          String str = new String(value);
          byte[] utf8 = str.getBytes("UTF8");
          // Layout is salt | IV | ciphertext+tag. For example, a 5-byte password gives 16+12+5+16
          // = 49 bytes, which is 68 Base64 characters after "{AES}".
          byte[] enc = Arrays.copyOf(saltAndIV, saltAndIV.length + encoder.getOutputSize(utf8.length));
          encoder.doFinal(utf8, 0, utf8.length, enc, saltAndIV.length);
          encStr = AES_PREFIX + DatatypeConverter.printBase64Binary(enc);
        }
        catch(Exception ex)
        {
          Logger logger = DatabaseProviderHelper.getLogger();          
          String msg = "Password encryption failed for connection "+connectionName;
          logger.severe(msg);
          logger.log(Level.FINE, msg, ex);
        }
      }
      RefAddr retval;      
      // If encryption fails, the value goes into the base SecureRefAddr form instead of a
      // StringRefAddr.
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
          String content = (String)addr.getContent();
          byte[] utf8;
          // Values without the prefix are read as the older PBEWithMD5AndDES form.
          if(content.startsWith(AES_PREFIX))
          {
            byte[] dec = DatatypeConverter.parseBase64Binary(content.substring(AES_PREFIX.length()));
            Cipher decoder = Cipher.getInstance("AES/GCM/NoPadding");
            // aesKey takes the first 16 bytes as salt. The IV starts at offset 16, and the
            // ciphertext with its tag starts at offset 28. A wrong key or altered data fails the
            // tag check and lands in the catch.
            decoder.init(Cipher.DECRYPT_MODE, aesKey(dec),
                         new GCMParameterSpec(128, dec, SALT_LENGTH, IV_LENGTH));
            utf8 = decoder.doFinal(dec, SALT_LENGTH + IV_LENGTH, dec.length - SALT_LENGTH - IV_LENGTH);
          }
          else
          {
            if(m_decoder == null)
            {
              // Built once and reused; doFinal resets it for the next value.
              m_decoder = Cipher.getInstance(m_key.getAlgorithm());
              m_decoder.init(Cipher.DECRYPT_MODE, m_key, m_paramSpec);
            }
            byte[] dec = DatatypeConverter.parseBase64Binary(content);
            utf8 = m_decoder.doFinal(dec);
          }
          retval = new String(utf8, "UTF8").toCharArray();          
        }
        catch(Exception ex)
        {
          Logger logger = DatabaseProviderHelper.getLogger();          
          String msg = "Password decryption failed for connection "+connectionName;
          logger.severe(msg);
          logger.log(Level.FINE, msg, ex);
          // Cleared so that a cipher left in a bad state is rebuilt on the next call.
          m_decoder = null;
        }
      }
      // The base decrypt also covers a null key, non-string refs and failures; it yields null
      // unless the ref is a SecureRefAddr.
      if(retval == null)
        retval = super.decrypt(addr, connectionName);

      return retval;
    }

    /** Derives the AES key from the pass phrase and the salt that starts the given bytes */
    private SecretKey aesKey(byte[] saltAndIV) throws GeneralSecurityException
    {
      // Produces a 256-bit key from PBKDF2-HMAC-SHA256 with 600000 iterations. The key is derived
      // anew for every value because each value has its own salt.
      KeySpec keySpec = new PBEKeySpec(m_passPhrase.toCharArray(), Arrays.copyOf(saltAndIV, SALT_LENGTH),
                                       ITERATION_COUNT, 256);
      SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
      return new SecretKeySpec(factory.generateSecret(keySpec).getEncoded(), "AES");
    }
  }
}
