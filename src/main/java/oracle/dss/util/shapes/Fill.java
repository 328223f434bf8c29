package oracle.dss.util.shapes;

/**
 * How the inside of a shape is painted.
 */
public interface Fill {
}
