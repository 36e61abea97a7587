/*
 * An object that works as a no-argument lambda returning a fixed error message.
 */
package app.inmobile

public object ImplNotFoundMessage : () -> String {
  public override fun invoke(): String {
    return "Failed to locate an instance of InMobileImpl"
  }
}
