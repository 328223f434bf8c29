package oracle.jdevimpl.db.adapter;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

import oracle.adf.share.jndi.SecureRefAddr;
import oracle.jdeveloper.db.adapter.ConnectionCreator;
import oracle.jdeveloper.db.adapter.DatabaseProvider;

/**
 * JNDI Factory for DatabaseProvider. Current implementation:
 * <ul>
 *   <li>Decrypts secure refs and refs the creator marks for encryption</li>
 * </ul>
 */
public class DatabaseProviderFactory1212  implements ObjectFactory
{
  public DatabaseProviderFactory1212() {}

  /**
   * Creates a {@link DatabaseProvider} from the given reference.
   *
   * @param obj connection information packaged as a {@link javax.naming.Reference}
   * @param name The connection name, if any
   * @param nameCtx Not used
   * @param environment extra information for initializing creator
   * @return {@link DatabaseProvider}
   * @throws Exception
   * @see #getReferenceWorker(boolean, Hashtable)
   */
  @Override
  public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable environment)
    throws Exception
  {
    // Anything other than a Reference yields null, which is how an ObjectFactory declines an
    // object.
    if(obj instanceof Reference) 
    {
      Reference ref = (Reference)obj;
      String connectionName;
      DatabaseProvider dp;
      // An empty name counts as no name; connectionName is then null in the decryption log
      // messages.
      if(name != null && name.size() > 0)
      {
        connectionName = name.toString();
        dp = new DatabaseProvider(connectionName, null);
      }
      else
      {
        connectionName = null;
        dp = new DatabaseProvider();
      }
      // This stores the encrypting worker on the provider. Decryption below asks for its own
      // worker.
      ReferenceWorker encryptionWorker = getReferenceWorker(true, environment);
      dp.setReferenceWorker(encryptionWorker);
      
      // The subtype is set before getCreator runs, so the creator is looked up with it in place.
      RefAddr typeAddr = ref.get("subtype"); //NOI18N
      dp.setProperty("subtype", //NOI18N
                     typeAddr == null ? null : (String)typeAddr.getContent());

      ConnectionCreator cc;
      try
      {
        cc = DatabaseProvider.getCreator(dp);
      }
      catch(SQLException sqe)
      {        
        // Without a creator, no plain ref is treated as encrypted, and every value is read as it
        // is stored.
        cc = null;
      }            

      Enumeration<RefAddr> iter = ref.getAll();
      while(iter.hasMoreElements())
      {
        String refName;
        String refValue = null;
        RefAddr next = iter.nextElement();
        // Secure refs carry their value directly and skip any decryption.
        if(next instanceof SecureRefAddr)
        {
          SecureRefAddr secRef = (SecureRefAddr)next;
          refName = secRef.getName();
          refValue = new String(secRef.getCharValue());
        }
        else
        {
          refName = next.getType();
          if(cc != null && cc.shouldEncrypt(refName))
          {
            // A worker found in the environment under ReferenceWorker.KEY takes precedence over
            // the default one.
            ReferenceWorker decryptionWorker = getReferenceWorker(false, environment);
            if(decryptionWorker == null)
            {
              // No value is set in this case, so the property stays absent.
              DatabaseProviderHelper.getLogger().warning("Cannot decrypt password, don't know how.");
            }
            else
            {
              char[] pwd = decryptionWorker.decrypt(next, connectionName);
              refValue = pwd == null ? null : new String(pwd);
            }
          }
          else
          {
            refValue = (String)next.getContent();
          }
        }

        // Null values are never stored, so a failed decryption leaves the property unset rather
        // than set to null.
        if(refValue != null)
          dp.setProperty(refName, refValue);
      }
      return dp;
    }
    return null;
  }  

  /**
   * Gets the {@link ReferenceWorker} to use when encrypting or 
   * decrypting {@link RefAddr}.
   *
   * @param encryption If true, this is for encrypting, otherwise decrypting.
   * @param environment As passed to {@link #getObjectInstance(Object, Name, Context, Hashtable)}.
   * @return The custom worker from the environment, otherwise the default worker.
   */
  protected ReferenceWorker getReferenceWorker(boolean encryption, Hashtable environment)
  {
    // A value under KEY that is not a ReferenceWorker is ignored. A custom worker serves both
    // directions; only the default depends on the flag.
    ReferenceWorker retval = null;
    if(environment != null)
    {
      Object worker = environment.get(ReferenceWorker.KEY);
      if(worker instanceof ReferenceWorker)
      {
        retval = (ReferenceWorker)worker;
      }
    }
    if(retval == null)
      retval = DatabaseProviderHelper.getDefaultWorker(encryption);

      return retval;
  }
}
