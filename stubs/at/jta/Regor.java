// Stand-in for the Windows registry access library at.jta (used by jfi.Uti.FDB). The registry is a
// host these machines lack: this plain stand-in finds no keys, so the calling code runs.
package at.jta;

import java.util.List;

public class Regor {

  public static final int HKEY_CURRENT_USER = 0x80000001;

  public Key openKey(final int hkey, final String subKey) throws RegistryErrorException {
    return null;
  }

  public Key openKey(final Key key, final String subKey) throws RegistryErrorException {
    return null;
  }

  public List<String> listKeys(final Key key) throws RegistryErrorException {
    return null;
  }

  public List<String> listValueNames(final Key key) throws RegistryErrorException {
    return null;
  }

  public byte[] readValue(final Key key, final String valueName) throws RegistryErrorException {
    return null;
  }

  public static String parseValue(final byte[] value) {
    return value == null ? "" : new String(value).trim();
  }
}
