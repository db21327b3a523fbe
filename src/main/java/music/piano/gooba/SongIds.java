/*
 * Source of the song list. MainActivity.loadSongs reads every public field here by reflection,
 * turns each field name into a title and builds a level from it. consumer_onesignal_keep is
 * skipped by its prefix, so adding a song takes only a new field.
 */
package music.piano.gooba;

public final class SongIds {
  public static final int Aulos=2131623936;

  public static final int Bebe_Ft_Anuel=2131623937;

  public static final int Bebe_Slow=2131623938;

  public static final int Fefe_Nicki_Minaj=2131623940;

  public static final int Gooba=2131623941;

  public static final int Gooba_2=2131623942;

  public static final int Gotti=2131623943;

  public static final int Keke=2131623944;

  public static final int Keke_2=2131623945;

  public static final int Mala=2131623946;

  public static final int Stoopid=2131623947;

  public static final int consumer_onesignal_keep=2131623939;
}
