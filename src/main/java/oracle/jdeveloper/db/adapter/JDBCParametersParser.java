package oracle.jdeveloper.db.adapter;

import java.util.Properties;

/**
 * Parses the parameters connection property: name=value pairs separated by ';'.
 */
public final class JDBCParametersParser
{
  private JDBCParametersParser()
  {
  }

  /**
   * Puts each name=value pair of the string into the properties; null or empty adds nothing.
   * A pair without '=' is skipped.
   */
  public static void parseParameterString(String params, Properties props)
  {
    if (params == null || params.length() == 0)
      return;

    // Only the first '=' splits a pair. " b =x=y" gives name "b" and value "x=y".
    for (String pair : params.split(";"))
    {
      int eq = pair.indexOf('=');
      // eq > 0 also skips a pair with an empty name. A repeated name keeps its last value.
      if (eq > 0)
        props.setProperty(pair.substring(0, eq).trim(), pair.substring(eq + 1));
    }
  }
}
