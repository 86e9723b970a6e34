package ads.annotations;

import kotlin.l0_2;

@l0_2
public interface Holder<T> {
    @l0_2
    public final class Slot {
    }
}
