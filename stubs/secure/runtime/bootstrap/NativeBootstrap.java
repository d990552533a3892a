package secure.runtime.bootstrap;

import com.gu.pt.NativeUtil;

/**
 * Stand-in: the same protector runtime as NativeUtil under another name.
 */
public class NativeBootstrap extends NativeUtil {
}
