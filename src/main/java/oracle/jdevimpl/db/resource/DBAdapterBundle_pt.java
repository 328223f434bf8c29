/*
 * Provides Portuguese messages under the pt suffix, which getBundle uses for Portuguese locales
 * and which a pt_BR lookup falls back to for any key that the Brazilian bundle does not define.
 * The inherited lookup reads the rows through getContents, and the constants name the keys.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public class DBAdapterBundle_pt extends ListResourceBundle {
  /**
   * Returns the shared static table, so the inherited lookup loads these rows directly.
   */
  @Override
  public Object [][] getContents() {
    return contents;
  }

  /**
   * Rows pair each key with European Portuguese text, and two of the messages use an embedded
   * newline to break across two lines.
   */
  static final Object[][] contents = {
    {
      "ERROR_INVALID_URL",
      "As informações de ligação especificadas são inválidas.\n" +
      "Verifique o formato do URL do driver especificado."
    },   
    {
      "ERROR_MISSING_PASS", 
      "Não é possível que a senha seja nula ou esteja vazia."
    },
    {
      "ERROR_SID_SERVICE_NAME", 
      "A ligação necessita do SID ou do Nome do Serviço"
    },
    {
      "ERROR_UNSUPPORTED_ORACLE_VERSION", 
      "A versão da base de dados Oracle não é suportada"
    },
    {
      "ERROR_DRIVER_CLASS_NOT_FOUND", 
      "A classe do driver não foi encontrada. \n" +
      "Verifique a localização do Driver"
    },
    {
      "ERROR_INVALID_SUBTYPE",
      "O subtipo de ligação {0} não é reconhecido."
    }
  };

  /**
   * Each constant's value equals its name, which matches a row key above.
   */
  public static final String ERROR_INVALID_URL =
    "ERROR_INVALID_URL";
  public static final String ERROR_MISSING_PASS = 
    "ERROR_MISSING_PASS";
  public static final String ERROR_SID_SERVICE_NAME = 
    "ERROR_SID_SERVICE_NAME";
  public static final String ERROR_UNSUPPORTED_ORACLE_VERSION = 
    "ERROR_UNSUPPORTED_ORACLE_VERSION";
  public static final String ERROR_DRIVER_CLASS_NOT_FOUND =
    "ERROR_DRIVER_CLASS_NOT_FOUND";
  public static final String ERROR_INVALID_SUBTYPE = 
    "ERROR_INVALID_SUBTYPE";
}
