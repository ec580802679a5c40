// Stand-in for the MP3 tag library de.ueberdosis.mp3info: an ID3v1 tag. Only the members that
// jfi.Uti.FFile calls; the tag is held by mp3agic.
package de.ueberdosis.mp3info;

import com.mpatric.mp3agic.ID3v1Tag;

public class ID3Tag {

  final ID3v1Tag tag = new ID3v1Tag();

  public void setAlbum(final String album) {
    tag.setAlbum(album);
  }

  public void setArtist(final String artist) {
    tag.setArtist(artist);
  }

  public void setComment(final String comment) {
    tag.setComment(comment);
  }

  public void setGenre(final int genre) {
    tag.setGenre(genre);
  }

  public void setTitle(final String title) {
    tag.setTitle(title);
  }

  public void setTrack(final int track) {
    tag.setTrack("" + track);
  }

  public void setYear(final String year) {
    tag.setYear(year);
  }
}
