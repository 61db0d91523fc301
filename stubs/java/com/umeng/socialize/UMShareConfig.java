// Stand-in for UMeng share: share settings (defaults only).
package com.umeng.socialize;

public class UMShareConfig {
}
