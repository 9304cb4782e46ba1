package q4;

/**
 * Stand-in: OnMapReadyCallback under its obfuscated name (H = onMapReady).
 */
public interface c_2 {
    void H(a_2 map);
}
