package oracle.jdeveloper.db.adapter;

/**
 * Creates connections from the custom URL and driver class alone.
 */
public class OracleLiteConnectionCreator
  extends AbstractConnectionCreator
{
}
