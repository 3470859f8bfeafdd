package talk.to.animal.cat.peetabouzi.freecko;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
