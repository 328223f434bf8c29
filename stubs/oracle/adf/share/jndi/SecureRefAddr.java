/*
 * Stand-in for the outside class oracle.adf.share.jndi.SecureRefAddr, which no registry serves:
 * a RefAddr that keeps a password as characters. Only the members the project calls.
 */
package oracle.adf.share.jndi;

import javax.naming.RefAddr;

public class SecureRefAddr extends RefAddr {

  private final char[] m_value;

  public SecureRefAddr(String name, char[] value) {
    super(name);
    m_value = value == null ? null : value.clone();
  }

  public String getName() {
    return getType();
  }

  public char[] getCharValue() {
    return m_value == null ? null : m_value.clone();
  }

  @Override
  public Object getContent() {
    return getCharValue();
  }
}
