package ooOOoo.ooOOooo.OOooOOoO;

import com.gu.pt.NativeUtil;

/**
 * Stand-in: the same protector runtime as NativeUtil under another name.
 */
public class OO0oOo extends NativeUtil {
}
