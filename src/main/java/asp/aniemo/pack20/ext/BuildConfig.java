package asp.aniemo.pack20.ext;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
