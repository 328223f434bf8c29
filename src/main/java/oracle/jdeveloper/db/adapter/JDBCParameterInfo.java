package oracle.jdeveloper.db.adapter;

import java.sql.DriverPropertyInfo;

/**
 * A JDBC driver's connection parameter, as its driver describes it.
 */
public class JDBCParameterInfo
  extends DriverPropertyInfo
{
  public JDBCParameterInfo(DriverPropertyInfo info)
  {
    // All five public fields are copied, and choices refers to the same array, not a copy.
    super(info.name, info.value);
    description = info.description;
    required = info.required;
    choices = info.choices;
  }
}
