/*
 * Abstract base declaring four string accessors every subclass must implement; it holds no state.
 */
package app.model.named;

/**
 * The base of NamedEntity: the four values every entity reports.
 */
public abstract class Entity
{
  public abstract String getDetail();

  public abstract String getLabel();

  public abstract String getName();

  public abstract String getSummary();
}
