/*
 * Turns a DatabaseProvider into a JNDI Reference and back through DatabaseProviderFactory1212,
 * checking how the password is kept under each ReferenceWorker. With no worker it is a
 * SecureRefAddr, a passphrase worker encrypts it, the legacy default worker encodes it, and it is
 * left out entirely when SavePassword is false. DatabaseProviderHelper holds a static default
 * worker and a password prompter, and reset() clears both after each test.
 */
package oracle.jdeveloper.db.adapter;

import static oracle.jdeveloper.db.adapter.DbProps.answer;
import static oracle.jdeveloper.db.adapter.DbProps.oracle;
import static oracle.jdeveloper.db.adapter.DbProps.props;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;
import javax.naming.CompositeName;
import javax.naming.Reference;
import javax.naming.StringRefAddr;

import oracle.adf.share.jndi.SecureRefAddr;
import oracle.jdevimpl.db.adapter.DatabaseProviderFactory1212;
import oracle.jdevimpl.db.adapter.DatabaseProviderHelper;
import oracle.jdevimpl.db.adapter.ReferenceWorker;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Stores and restores through JNDI; prompts for a missing password; disconnect. */
class ReferenceTest {

  /**
   * SQLite in memory with a user and a password, so the password handling has something to store.
   */
  private final DatabaseProvider provider =
    new DatabaseProvider(props("subtype", "SQLite", "customUrl", "jdbc:sqlite::memory:",
                               "user", "me", "password", "secret"));

  @AfterEach
  void reset() {
    DatabaseProviderHelper.setDefaultWorker(null);
    DatabaseProviderHelper.setPasswordPrompter(null);
  }

  private static Object restore(Reference ref, Hashtable<String, Object> env) throws Exception {
    // Passes the reference, a name, no context and the environment to the factory, the way a
    // naming service would.
    return new DatabaseProviderFactory1212().getObjectInstance(ref, new CompositeName("conn"), null, env);
  }

  @Test
  void withoutWorkerThePasswordIsASecureRefAddr() throws Exception {
    Reference ref = provider.getReference();
    assertEquals(DatabaseProviderFactory1212.class.getName(), ref.getFactoryClassName());
    assertEquals("secret", new String(((SecureRefAddr)ref.get("password")).getCharValue()));
    // The restored provider equals the original.
    assertEquals(provider, restore(ref, null));
  }

  @Test
  void passwordBasedWorkerEncryptsThePassword() throws Exception {
    ReferenceWorker worker = ReferenceWorker.createDefaultWorker("pass phrase");
    provider.setReferenceWorker(worker);
    Reference ref = provider.getReference();
    String stored = (String)((StringRefAddr)ref.get("password")).getContent();
    assertNotEquals("secret", stored);
    // Two references from the same provider store different text, so the encryption differs on
    // each call.
    assertNotEquals(stored, provider.getReference().get("password").getContent(), "a fresh salt each time");

    Hashtable<String, Object> env = new Hashtable<>();
    // The factory takes the worker from the environment under ReferenceWorker.KEY. A worker with a
    // different phrase still restores a provider, but one that is not equal to the original,
    // instead of failing.
    env.put(ReferenceWorker.KEY, worker);
    assertEquals(provider, restore(ref, env));
    env.put(ReferenceWorker.KEY, ReferenceWorker.createDefaultWorker("other phrase"));
    assertNotEquals(provider, restore(ref, env));
  }

  @Test
  void passwordStoredInTheOlderFormIsStillRestored() throws Exception {
    PBEParameterSpec params = new PBEParameterSpec(new byte[8], 42);
    // The reference is built by hand, with the password encrypted by PBEWithMD5AndDES under the
    // same passphrase and then Base64-encoded. The default worker still decrypts this form.
    Cipher des = Cipher.getInstance("PBEWithMD5AndDES");
    des.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("PBEWithMD5AndDES")
               .generateSecret(new PBEKeySpec("pass phrase".toCharArray(), new byte[8], 42)), params);
    Reference ref = new Reference(DatabaseProvider.class.getName());
    ref.add(new StringRefAddr("subtype", "SQLite"));
    ref.add(new StringRefAddr("password", Base64.getEncoder().encodeToString(des.doFinal("secret".getBytes()))));

    Hashtable<String, Object> env = new Hashtable<>();
    env.put(ReferenceWorker.KEY, ReferenceWorker.createDefaultWorker("pass phrase"));
    assertEquals("secret", ((DatabaseProvider)restore(ref, env)).getProperty("password"));
  }

  @Test
  void legacyWorkerAsTheDefaultEncodesThePassword() throws Exception {
    // With no worker on the provider, getReference uses this default. The stored text no longer
    // contains the plain password, and restore decodes it without any environment.
    DatabaseProviderHelper.setDefaultWorker(ReferenceWorker.createLegacyWorker());
    Reference ref = provider.getReference();
    assertEquals(DatabaseProviderFactory1212.class.getName(), ref.getFactoryClassName());
    String stored = (String)ref.get("password").getContent();
    assertFalse(stored.contains("secret"));
    assertEquals(provider, restore(ref, null));
  }

  @Test
  void unsavedPasswordIsCachedThenPromptedFor() throws Exception {
    List<String> calls = new ArrayList<>();
    DatabaseProviderHelper.setPasswordPrompter(new DatabaseProviderHelper.PasswordPrompter() {
      public Connection promptForPassword(Properties props, String name, ConnectionCreator creator)
        throws SQLException {
        calls.add("prompt " + name);
        props.setProperty("password", "test");
        return creator.getConnection(props);
      }

      public void cache(Properties props) {
        calls.add("cache " + props.getProperty("password"));
      }

      public void disconnect(Properties props) {
        calls.add("disconnect");
      }
    });

    // With SavePassword false, the reference holds no password address and the prompter's cache
    // receives the password instead.
    provider.setProperty("SavePassword", "false");
    Reference ref = provider.getReference();
    assertNull(ref.get("password"));
    assertEquals(List.of("cache secret"), calls);

    DatabaseProvider restored = (DatabaseProvider)restore(ref, null);
    assertNull(restored.getProperty("password"));
    // The restored provider has no password, so it reports that credentials must be prompted for.
    assertTrue(restored.shouldPromptForCredentials());

    DatabaseProvider oracle = new DatabaseProvider("ora", oracle("sid", "testdb", "SavePassword", "false"));
    // Clearing the password makes getConnection go through the prompter. The prompter sets 'test'
    // and connects through the creator it is handed, and disconnect() reaches the prompter's
    // disconnect.
    oracle.setProperty("password", null);
    assertEquals(42, answer(oracle));
    oracle.disconnect();
    assertEquals(List.of("cache secret", "prompt ora", "disconnect"), calls);
  }
}
