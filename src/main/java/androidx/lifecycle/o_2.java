package androidx.lifecycle;

/** androidx.lifecycle.MutableLiveData under its obfuscated name: j = postValue, i = setValue, d = observe. */
public class o_2<T> extends MutableLiveData<T> {

    public void j(T value) {
        postValue(value);
    }

    public void i(T value) {
        setValue(value);
    }

    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
