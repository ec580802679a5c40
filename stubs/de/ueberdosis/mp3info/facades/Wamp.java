// Stand-in for the MP3 tag library de.ueberdosis.mp3info: the Winamp view of a tag, whose fields
// make an ID3v2 tag. Only the members that jfi.Uti.FFile calls.
package de.ueberdosis.mp3info.facades;

import com.mpatric.mp3agic.ID3v24Tag;

import de.ueberdosis.mp3info.id3v2.ID3V2Tag;

public class Wamp {

  private final ID3v24Tag tag = new ID3v24Tag();

  public void setAlbum(final String album) {
    tag.setAlbum(album);
  }

  public void setArtist(final String artist) {
    tag.setArtist(artist);
  }

  public void setComment(final String comment) {
    tag.setComment(comment);
  }

  public void setComposer(final String composer) {
    tag.setComposer(composer);
  }

  public void setCopyright(final String copyright) {
    tag.setCopyright(copyright);
  }

  public void setEncodedBy(final String encodedBy) {
    tag.setEncoder(encodedBy);
  }

  public void setGenre(final String genre) {
    tag.setGenreDescription(genre);
  }

  public void setOriginalArtist(final String originalArtist) {
    tag.setOriginalArtist(originalArtist);
  }

  public void setTitle(final String title) {
    tag.setTitle(title);
  }

  public void setTrack(final String track) {
    tag.setTrack(track);
  }

  public void setURL(final String url) {
    tag.setUrl(url);
  }

  public void setYear(final String year) {
    tag.setYear(year);
  }

  public ID3V2Tag getV2Tag() {
    return new ID3V2Tag(tag);
  }
}
