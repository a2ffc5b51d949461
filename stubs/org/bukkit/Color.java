// Stand-in for the Bukkit API (see README).
package org.bukkit;

public record Color(int rgb) {

    public static final Color BLACK = fromRGB(0, 0, 0);
    public static final Color BLUE = fromRGB(0, 0, 255);
    public static final Color AQUA = fromRGB(0, 255, 255);
    public static final Color LIME = fromRGB(0, 255, 0);
    public static final Color GREEN = fromRGB(0, 128, 0);
    public static final Color RED = fromRGB(255, 0, 0);
    public static final Color ORANGE = fromRGB(255, 165, 0);
    public static final Color PURPLE = fromRGB(128, 0, 128);

    /**
     * Bukkit throws for a part outside 0 to 255; this stub does not check.
     */
    public static Color fromRGB(int red, int green, int blue) {
        return new Color(red << 16 | green << 8 | blue);
    }
}
