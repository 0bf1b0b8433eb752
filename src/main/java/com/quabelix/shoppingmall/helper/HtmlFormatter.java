/*
 * Normalizes server HTML by unescaping entity-encoded markup once and stripping leading slashes
 * from img sources.
 */
package com.quabelix.shoppingmall.helper;

/**
 * Prepares HTML content from the server for Html.fromHtml. Formatting formatted text again
 * changes nothing, and null stays null.
 */
public class HtmlFormatter {

    /**
     * Content stored escaped (for example "&lt;p&gt;") is unescaped once; content that already
     * holds tags is left as it is. Image sources are made relative ("/public/a.jpg" becomes
     * "public/a.jpg"), because the image getters put ApiConfig.baseUrl, which ends in "/", in
     * front of them.
     */
    public static String format(String html) {
        if (html == null) {
            return null;
        }
        // &amp; is replaced last, so "&amp;lt;" becomes "&lt;" and is not turned into "<" in the
        // same pass.
        if (html.indexOf('<') < 0 && html.contains("&lt;")) {
            html = html.replace("&lt;", "<")
                    .replace("&gt;", ">")
                    .replace("&quot;", "\"")
                    .replace("&#39;", "'")
                    .replace("&amp;", "&");
        }
        // e.g. <img src="//a.jpg"> becomes <img src="a.jpg">: every slash right after src= and an
        // optional quote is dropped.
        return html.replaceAll("(<img[^>]*?\\ssrc\\s*=\\s*[\"']?)/+", "$1");
    }
}
