package androidx.fragment.app;

/** androidx.fragment.app.FragmentStatePagerAdapter under its obfuscated name: c = getCount. */
@SuppressWarnings("deprecation")
public abstract class h0_2 extends FragmentStatePagerAdapter {

    public h0_2(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public abstract int c();

    @Override
    public int getCount() {
        return c();
    }
}
