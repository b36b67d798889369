/*
 * Compiles literal path-segment patterns once, when the class is first initialized, and keeps five
 * of them as constants.
 */
package app.settings;

import java.util.regex.Pattern;

public abstract class UrlPatterns {

    public static final Pattern referralPattern;
    public static final Pattern openUrlPattern;
    public static final Pattern sharePattern;
    public static final Pattern openUrl2Pattern;
    public static final Pattern externalUrlPattern;

    static {
        Pattern.compile("recipe/");
        Pattern.compile("category/");
        Pattern.compile("category2/");
        Pattern.compile("search/");
        Pattern.compile("catlist/");
        referralPattern = Pattern.compile("referralurl/");
        openUrlPattern = Pattern.compile("openurl/");
        Pattern.compile("uploadrecipeimage/");
        // A substring search with sharePattern also matches inside newshare/. openUrlPattern does
        // not match openurl2/ or openurlexternally/, because its slash must come right after
        // openurl.
        sharePattern = Pattern.compile("share/");
        Pattern.compile("appinvites");
        openUrl2Pattern = Pattern.compile("openurl2/");
        Pattern.compile("imageuploads/");
        externalUrlPattern = Pattern.compile("openurlexternally/");
        Pattern.compile("speak/");
        Pattern.compile("makeoffline/");
        Pattern.compile("deleteoffline/");
        Pattern.compile("youtubeplayer/");
        Pattern.compile("youtubeplayer2/");
        Pattern.compile("setpreference/");
        Pattern.compile("speakwithcallback/");
        Pattern.compile("newshare/");
        Pattern.compile("article/");
    }
}
