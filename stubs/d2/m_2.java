package d2;

/**
 * Stand-in: the Facebook SDK's share-dialog mode under its obfuscated name; the app only reads
 * the constant d.
 */
public enum m_2 {
    d
}
