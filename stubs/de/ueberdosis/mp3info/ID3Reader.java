// Stand-in for the MP3 tag library de.ueberdosis.mp3info: reads the tags and the play time of an
// MP3 file. Only the members that jfi.Uti.FFile calls; the work is handed on to mp3agic.
package de.ueberdosis.mp3info;

import java.io.IOException;

import com.mpatric.mp3agic.InvalidDataException;
import com.mpatric.mp3agic.Mp3File;
import com.mpatric.mp3agic.UnsupportedTagException;

public class ID3Reader {

  private final ExtendedID3Tag extendedID3Tag;

  public ID3Reader(final String fileName) throws IOException {
    try {
      extendedID3Tag = new ExtendedID3Tag(new Mp3File(fileName));
    }
    catch (UnsupportedTagException | InvalidDataException | IllegalArgumentException e) {
      throw new IOException(fileName + ": " + e.getMessage(), e);
    }
  }

  /**
   * The tag of the file, ID3v2 before ID3v1; null when the file has neither.
   */
  public ExtendedID3Tag getExtendedID3Tag() {
    return extendedID3Tag.hasTag() ? extendedID3Tag : null;
  }
}
