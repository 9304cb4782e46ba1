package app.howto;

import java.util.Comparator;

import net.jalvovel.pt.entity.HowtoVideo;

/** Orders how-to videos by id, in the order the server added them. */
public final class VideoComparator implements Comparator<HowtoVideo> {
    public final int kind;

    public VideoComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(HowtoVideo a, HowtoVideo b) {
        return Long.compare(a.getId(), b.getId());
    }
}
