package protect.runtime.natives;

import com.gu.pt.NativeUtil;

/**
 * Stand-in: the same protector runtime as NativeUtil under another name.
 */
public class ClassInitializer extends NativeUtil {
}
