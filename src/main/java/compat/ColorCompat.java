package compat;

/** androidx.core.content.ContextCompat under the name the screens use (getColor ...). */
public class ColorCompat extends androidx.core.content.ContextCompat {
}
