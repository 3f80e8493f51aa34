/*
 * Abstract base that adds nothing beyond what Equality already provides.
 */
package unnamed;

public abstract class BaseModel extends Equality {}
