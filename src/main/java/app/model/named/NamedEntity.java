/*
 * Holds a required name plus optional label, summary and detail text for subclasses of Entity. The
 * constructor stores all four, and there are no setters, so each final getter returns exactly what
 * was passed in.
 */
package app.model.named;

public abstract class NamedEntity
  extends Entity
{
  private String detail;
  private String label;
  private String name;
  private String summary;
  
  public NamedEntity(String name, String label, String summary, String detail)
  {
    // Only the name is checked. The label, summary and detail may be null, and their getters then
    // return null.
    if (name == null) {
      throw new IllegalArgumentException("Name must not be null");
    }
    this.name = name;
    this.label = label;
    this.summary = summary;
    this.detail = detail;
  }
  
  @Override
  public final String getDetail()
  {
    return this.detail;
  }
  
  @Override
  public final String getLabel()
  {
    return this.label;
  }
  
  @Override
  public final String getName()
  {
    return this.name;
  }
  
  @Override
  public final String getSummary()
  {
    return this.summary;
  }
}
