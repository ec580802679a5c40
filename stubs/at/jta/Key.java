// Stand-in for the Windows registry access library at.jta: a registry key. These machines have no
// registry, so no key is ever handed out.
package at.jta;

public class Key {
}
