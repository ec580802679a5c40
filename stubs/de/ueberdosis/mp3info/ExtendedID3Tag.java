// Stand-in for the MP3 tag library de.ueberdosis.mp3info: the tag read from a file (ID3v2 before
// ID3v1) with the file's play time. Only the members that jfi.Uti.FFile calls.
package de.ueberdosis.mp3info;

import com.mpatric.mp3agic.ID3v1;
import com.mpatric.mp3agic.Mp3File;

public class ExtendedID3Tag {

  private final ID3v1 tag;
  private final long  runtime;

  ExtendedID3Tag(final Mp3File mp3File) {
    tag     = mp3File.hasId3v2Tag() ? mp3File.getId3v2Tag() : mp3File.getId3v1Tag();
    runtime = mp3File.getLengthInSeconds();
  }

  boolean hasTag() {
    return tag != null;
  }

  public int getTrack() {
    try {
      return Integer.parseInt(text(tag.getTrack()).replaceAll("/.*", "").trim());
    }
    catch (NumberFormatException e) {
      return 0;
    }
  }

  public String getTitle() {
    return text(tag.getTitle());
  }

  public String getAlbum() {
    return text(tag.getAlbum());
  }

  public String getArtist() {
    return text(tag.getArtist());
  }

  public String getGenreS() {
    return text(tag.getGenreDescription());
  }

  public String getComment() {
    return text(tag.getComment());
  }

  /**
   * Play time in seconds.
   */
  public long getRuntime() {
    return runtime;
  }

  private static String text(final String value) {
    return value == null ? "" : value;
  }
}
