package oracle.dss.util.shapes;

/**
 * A shape that a renderer draws; its toString names its kind and its values.
 */
public interface DrawableObject {
}
