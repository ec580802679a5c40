// Stand-in for the Windows registry access library at.jta: its error.
package at.jta;

public class RegistryErrorException extends Exception {

  private static final long serialVersionUID = 1L;

  public RegistryErrorException(final String message) {
    super(message);
  }
}
