// Stand-in of the Bukkit API, not the real one: only what FindOres and the stand-in server call.
package org.bukkit;

public final class ChatColor {

    /** The character that starts a colour or format code in a message sent to a client. */
    public static final char COLOR_CHAR = '\u00A7';

    private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";

    private ChatColor() {
    }

    /**
     * Turns altColorChar followed by a colour or format code into COLOR_CHAR and that code;
     * anything else stays as it is.
     */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] text = textToTranslate.toCharArray();
        for (int i = 0; i < text.length - 1; i++) {
            if (text[i] == altColorChar && CODES.indexOf(text[i + 1]) >= 0) {
                text[i] = COLOR_CHAR;
            }
        }
        return new String(text);
    }
}
