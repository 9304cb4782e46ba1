/*
 * Holds reflective method triples in MethodSet; EMPTY has all three slots null, and active is a
 * shared mutable static that stays null until assigned.
 */
package reflect.cache;

import java.lang.reflect.Method;

public final class MethodCache {
	
	public static final class MethodSet {
		public final Method getter;
		public final Method setter;
		public final Method tester;

		public MethodSet(Method getter, Method setter, Method tester) {
			this.getter = getter;
			this.setter = setter;
			this.tester = tester;
		}
	}

	public static final MethodSet EMPTY = new MethodSet(null, null, null);

	public static MethodSet active;

}
