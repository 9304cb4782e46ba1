package u6;

/**
 * Stand-in: Firebase components' OptionalProvider under its obfuscated name: b is the provider
 * (s_2.a until one is given), a the handler waiting for it; get() asks b.
 */
public class t_2 implements v7.b_2<Object> {
    public v7.a_2.a_3 a;
    public v7.b_2 b = s_2.a;

    public t_2(v7.a_2.a_3 handler) {
        this.a = handler;
    }

    @Override
    public Object get() {
        return b.get();
    }
}
