// Stand-in for Umeng's exchange (recommended-apps) data service of the Umeng XP ad SDK, shipped
// obfuscated as com.umeng.xp.c.a_2. The real one fetches the promoted apps from Umeng's ad
// servers; this one holds no apps, so the wall (com.umeng.xp.view.b) has nothing to list.
package com.umeng.xp.c;

public final class a_2 {
}
