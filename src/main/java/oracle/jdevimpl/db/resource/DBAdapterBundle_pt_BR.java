/*
 * Holds Brazilian Portuguese messages; getBundle tries the pt_BR suffix before the pt suffix for a
 * Brazil locale, so these rows take priority over the European ones for the same keys. getContents
 * feeds the rows to the inherited lookup, and callers name the keys through the constants.
 */
package oracle.jdevimpl.db.resource;

import java.util.ListResourceBundle;

public class DBAdapterBundle_pt_BR extends ListResourceBundle {
  /**
   * Exposes the static table as it is to the inherited lookup.
   */
  @Override
  public Object [][] getContents() {
    return contents;
  }

  /**
   * Each row is a key then its Brazilian text; the {0} in the subtype message is filled with the
   * subtype name when the message is formatted.
   */
  static final Object[][] contents = {
    {
      "ERROR_INVALID_URL",
      "Informações inválidas especificadas para a conexão.\n" +
      "Verifique o formato de URL para o driver especificado."
    },   
    {
      "ERROR_MISSING_PASS", 
      "Senha não pode ser nula nem pode ficar vazia."
    },
    {
      "ERROR_SID_SERVICE_NAME", 
      "A conexão requer um SID ou Nome do Serviço"
    },
    {
      "ERROR_UNSUPPORTED_ORACLE_VERSION", 
      "Versão não suportada do banco de dados Oracle"
    },
    {
      "ERROR_DRIVER_CLASS_NOT_FOUND", 
      "Classe de driver não encontrada. \n" +
      "Verifique o local do Driver"
    },
    {
      "ERROR_INVALID_SUBTYPE",
      "O subtipo {0} de conexão não foi reconhecido."
    }
  };

  /**
   * These constants match the table's keys one for one, so callers can use them instead of literal
   * strings.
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
