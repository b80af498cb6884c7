// Stand-in for the ConvenientBanner library's CBViewHolderCreator (com.bigkoo:convenientbanner
// 2.0.x), which no registry serves: makes one Holder per banner page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator {
    Holder createHolder();
}
