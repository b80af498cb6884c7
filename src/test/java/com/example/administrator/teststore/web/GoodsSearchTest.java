/*
 * Covers the buyer's read-side presenters: home page, goods detail, comments, category lists,
 * search, promotions, regions, collections and browsing history. Several presenters split one
 * reply into parts, each with its own callback, and each part is read back by name with its entity
 * type. Empty pages go to separate Null or Data callbacks or pass null. The last test checks how
 * refusals and unreadable HTML replies reach the failure callbacks.
 */
package com.example.administrator.teststore.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.example.administrator.teststore.entity.*;
import com.example.administrator.teststore.web.initer.*;

import org.junit.Test;

import java.util.List;

/** Home page, catalogue, goods detail, search, promotions, collections and history. */
public class GoodsSearchTest extends PresenterTest {

    @Test
    public void homePageHandsBannersHotAdsAndRecommendations() {
        // One home-page request fires four callbacks, for banners, hot goods, ads and
        // recommendations, and each is read with its own bean type.
        new Web_OnPoastGoodsLists(context(), cb(Interface_OnPoastGoodsLists.class)).onPoastGoodsLists();
        assertEquals("/uploads/banner_1.png", this.<List<Adlists.DataBean.BannerBean>>one("onOnPoastGoodsNewBeanListsSuccess").get(0).getPath_mobile());
        assertEquals("碎花连衣裙", this.<List<Adlists.DataBean.HotBean>>one("onOnPoastGoodsHotBeanListsSuccess").get(0).getGoods_name());
        assertEquals("/uploads/ad_2.png", this.<List<Adlists.DataBean.AdBean>>one("onOnPoastGoodsBestBeanListsSuccess").get(1).getPath_mobile());
        assertEquals(1, this.<List<Adlists.DataBean.RecBean>>one("onOnPoastGoodsBestRecBeanListsSuccess").get(0).getId());
    }

    @Test
    public void goodsInfoHandsItsPartsInOrder() {
        Web_OnPoastGoodsInfo info = new Web_OnPoastGoodsInfo(context(), cb(Interface_OnPoastGoodsInfo.class));
        // Goods 3's detail is split over five callbacks: the goods data, images, shop, 5
        // recommendations and the spec list with ladder prices.
        info.onPoastGoodsInfo("3");
        assertEquals("儿童卫衣", this.<CommodityData.DataBean>one("OnPoastGoodsInfoSuccess").getGoods_name());
        assertEquals("/uploads/goods_3.png", this.<List<CommodityData.DataBean.ImgBean>>one("OnPoastGoodsImageInfoSuccess").get(0).getImg());
        assertEquals("小店旗舰店", this.<CommodityData.DataBean.ShopBean>one("OnPoastGoodsShopBeanSuccess").getShop_name());
        assertEquals(5, this.<List<?>>one("OnPoastGoodsRecBeanSuccess").size());
        List<CommodityData.DataBean.PriceListBean> specs = one("OnPoastGoodsLadderPriceBeanSuccess");
        // Index 1 of the first spec's ladder holds the price "17.10", as a string.
        assertEquals("17.10", specs.get(0).getLadder_lists().get(1).getPrice());
        info.onPoastGoodsInfo("999");
        assertEquals("商品不存在", one("OnPoastGoodsInfoFailde"));
    }

    @Test
    public void commentsPageByTypeAndEndInNull() {
        Web_OnPoastGoodsComment comment = new Web_OnPoastGoodsComment(context(), cb(Interface_OnPoastGoodsComment.class));
        // Goods 1 gives 2 comments for these arguments. Goods 2's empty result goes to the Data
        // callback with "[]", and unknown goods fail.
        comment.onPoastGoodsComment("1", "2", "");
        assertEquals(2, this.<List<?>>one("OnPoastGoodsCommentSuccess").size());
        comment.onPoastGoodsComment("2", "1", "1");
        assertEquals("[]", one("OnPoastGoodsDataCommentSuccess"));
        comment.onPoastGoodsComment("999", "1", "");
        assertEquals("商品不存在", one("OnPoastGoodsCommentFailde"));
    }

    @Test
    public void categoryGoodsListAndEmptyPage() {
        Web_OnPoastTypeGoodsLists lists = new Web_OnPoastTypeGoodsLists(context(), cb(Interface_OnPoastTypeGoodsLists.class));
        lists.onPoastTypeGoodsLists(null, 1, "", "", "", "33");
        // Page 1 of category 33 is checked by its second goods name.
        assertEquals("烟台苹果", this.<List<Commodity.DataBean.ListBean>>one("onPoastTypeGoodsListsSuccess").get(1).getGoods_name());
        new Web_OnPoastTypeGoodsLists(context(), cb(Interface_OnPoastTypeGoodsLists.class)).onPoastTypeGoodsLists(null, 2, "", "", "", "33");
        // An empty page still reaches the success callback, with null first and "[]" second,
        // instead of going to a separate empty callback.
        Object[] empty = await("onPoastTypeGoodsListsSuccess");
        assertNull(empty[0]);
        assertEquals("[]", empty[1]);
        // An unknown category fails with the missing-category message.
        lists.onPoastTypeGoodsLists(null, 1, "", "", "", "999");
        assertEquals("分类不存在", one("onPoastTypeGoodsListsFailde"));
    }

    @Test
    public void categoriesTwoLevels() {
        new Web_OnPoastCategoryIndex(context(), cb(Interface_OnPoastCategoryIndex.class)).onPoastCategoryIndex();
        // The top-level categories come first, then category 2's children. An unknown parent is
        // refused.
        assertEquals("数码", this.<List<Type.DataBean>>one("OnPoastCategoryIndexSuccess").get(1).getName());
        Web_OnPoastCategoryIndexType type = new Web_OnPoastCategoryIndexType(context(), cb(Interface_OnPoastCategoryIndexType.class));
        type.OnPoastCategoryIndexType("2");
        assertEquals("手机", this.<List<TypeTwo.DataBean>>one("OnPoastCategoryIndexTypeSuccess").get(0).getName());
        type.OnPoastCategoryIndexType("999");
        assertEquals("分类不存在", one("OnPoastCategoryIndexTypeFailde"));
    }

    @Test
    public void hotWordsAndSearch() {
        new Web_OnPoastPublicHotsearch(context(), cb(Interface_OnPoastPublicHotsearch.class)).onPoastPublicHotsearch();
        assertEquals("衬衫", this.<List<HotSearch.DataBean>>one("onPoastPublicHotsearchSuccess").get(0).getName());
        Web_OnPoastPublicSearch search = new Web_OnPoastPublicSearch(context(), cb(Interface_OnPoastPublicSearch.class));
        // The keyword search returns both phones in this order. An empty keyword is refused with a
        // missing-parameter message.
        search.OnPoastPublicSearch("手机", 1, "");
        List<Search.DataBean> found = one("onPoastPublicSearchSuccess");
        assertEquals("智能手机X1", found.get(0).getGoods_name());
        assertEquals("老人手机", found.get(1).getGoods_name());
        search.OnPoastPublicSearch("", 1, "");
        assertEquals("缺少参数 keyword", one("onPoastPublicSearchFailde"));
    }

    @Test
    public void promotionsPageByTwelve() {
        new Web_OnPoastPromotionIndex(context(), cb(Interface_OnPoastPromotionIndex.class)).OnPoastPromotionIndex("1");
        List<Promotion.DataBean> page = one("onPoastPromotionIndexSuccess");
        // Page 1 of the promotions holds 12 goods.
        assertEquals(12, page.size());
        assertEquals("纯棉衬衫", page.get(0).getGoods_name());
    }

    @Test
    public void regionsByParent() {
        Web_OnPoastSite site = new Web_OnPoastSite(context(), cb(Interface_OnPoastSite.class));
        // An empty parent lists the top-level regions, and a region's code lists its children,
        // whose codes come back as ints.
        site.onPoastSite("");
        assertEquals("浙江省", this.<List<Site.DataBean>>one("OnPoastSiteSuccess").get(1).getName());
        site.onPoastSite("330000");
        assertEquals(330200, this.<List<Site.DataBean>>one("OnPoastSiteSuccess").get(1).getCode());
        // "1" is not the code of any region, so the request fails.
        site.onPoastSite("1");
        assertEquals("地区不存在", one("OnPoastSiteFailde"));
    }

    /**
     * Counts the collected goods on one page, passing null as the first argument.
     */
    private int collected(int page) {
        new Web_OnPoastGetCollectionLists(context(), cb(Interface_OnPoastGetCollectionLists.class)).onPoastGetCollectionLists(null, page);
        return this.<List<?>>one("onPoastGetCollectionListsSuccess").size();
    }

    @Test
    public void collectToggleListAndDelete() {
        // Page 2 holds 2 collected goods, then 3 after goods 1 is collected, then 1 after two are
        // deleted in one call.
        assertEquals(2, collected(2));
        Web_OnPoastGetCollection collect = new Web_OnPoastGetCollection(context(), cb(Interface_OnPoastGetCollection.class));
        collect.onPoastGetCollection("1");
        assertEquals("收藏成功", one("onPoastGetCollectionSuccess"));
        assertEquals(3, collected(2));
        // The collection delete reports through the callbacks of a differently named interface.
        new Web_OnPoastCollectDetele(context(), cb(Interface_OnPoastUserAddDelete.class)).onPoastCollectDetele("1,2");
        await("OnPoastUserAddDeleteSuccess");
        assertEquals(1, collected(2));
        collect.onPoastGetCollection("999");
        assertEquals("商品不存在", one("onPoastGetCollectionFailde"));
    }

    @Test
    public void historyListAndDelete() {
        Web_OnPoastHistoryLists history = new Web_OnPoastHistoryLists(context(), cb(Interface_OnPoastHistoryLists.class));
        history.onPoastHistoryLists(null, 2);
        assertEquals(2, this.<List<?>>one("OnPoastHistoryListsSuccess").size());
        new Web_OnPoastHistoryDelete(context(), cb(Interface_OnPoastHistoryDelete.class)).OnPoastHistoryDelete("1");
        await("OnPoastHistoryDeleteSuccess");
        // Deleting record 1 takes page 2 of the history from 2 rows to 1.
        history.onPoastHistoryLists(null, 2);
        assertEquals(1, this.<List<?>>one("OnPoastHistoryListsSuccess").size());
    }

    @Test
    public void searchAndListBrokenRepliesReachTheFailureCallback() throws Exception {
        // Each presenter goes through failsOnBrokenReplies with its failure callback name.
        failsOnBrokenReplies("onOnPoastGoodsListsFailde", new Web_OnPoastGoodsLists(context(), cb(Interface_OnPoastGoodsLists.class)), Web_OnPoastGoodsLists::onPoastGoodsLists);
        failsOnBrokenReplies("OnPoastGoodsInfoFailde", new Web_OnPoastGoodsInfo(context(), cb(Interface_OnPoastGoodsInfo.class)), p -> p.onPoastGoodsInfo("3"));
        failsOnBrokenReplies("OnPoastGoodsCommentFailde", new Web_OnPoastGoodsComment(context(), cb(Interface_OnPoastGoodsComment.class)), p -> p.onPoastGoodsComment("1", "1", ""));
        failsOnBrokenReplies("OnPoastCategoryIndexFailde", new Web_OnPoastCategoryIndex(context(), cb(Interface_OnPoastCategoryIndex.class)), Web_OnPoastCategoryIndex::onPoastCategoryIndex);
        failsOnBrokenReplies("OnPoastCategoryIndexTypeFailde", new Web_OnPoastCategoryIndexType(context(), cb(Interface_OnPoastCategoryIndexType.class)),
                p -> p.OnPoastCategoryIndexType("2"));
        failsOnBrokenReplies("onPoastGetCollectionFailde", new Web_OnPoastGetCollection(context(), cb(Interface_OnPoastGetCollection.class)), p -> p.onPoastGetCollection("1"));
        failsOnBrokenReplies("onPoastGetCollectionListsFailde", new Web_OnPoastGetCollectionLists(context(), cb(Interface_OnPoastGetCollectionLists.class)),
                p -> p.onPoastGetCollectionLists(null, 1));
        failsOnBrokenReplies("OnPoastHistoryListsFailde", new Web_OnPoastHistoryLists(context(), cb(Interface_OnPoastHistoryLists.class)), p -> p.onPoastHistoryLists(null, 1));
        // Deleting unknown history or collection ids fails with the server's missing-record
        // messages.
        new Web_OnPoastHistoryDelete(context(), cb(Interface_OnPoastHistoryDelete.class)).OnPoastHistoryDelete("999");
        assertEquals("浏览记录不存在", one("OnPoastHistoryDeleteFailde"));
        new Web_OnPoastCollectDetele(context(), cb(Interface_OnPoastUserAddDelete.class)).onPoastCollectDetele("999");
        assertEquals("收藏不存在", one("OnPoastUserAddDeleteFailde"));
        Web_OnPoastTypeGoodsLists lists = new Web_OnPoastTypeGoodsLists(context(), cb(Interface_OnPoastTypeGoodsLists.class));
        // The same instance first succeeds, then fails once replyWith switches replies to an HTML
        // body.
        lists.onPoastTypeGoodsLists(null, 1, "", "", "", "33");
        await("onPoastTypeGoodsListsSuccess");
        replyWith("<html>502</html>");
        lists.onPoastTypeGoodsLists(null, 1, "", "", "", "33");
        await("onPoastTypeGoodsListsFailde");
        new Web_OnPoastPromotionIndex(context(), cb(Interface_OnPoastPromotionIndex.class)).OnPoastPromotionIndex("1");
        // These failure callbacks receive the HTML body itself as the message.
        assertEquals("<html>502</html>", one("onPoastPromotionIndexFailde"));
        new Web_OnPoastPublicHotsearch(context(), cb(Interface_OnPoastPublicHotsearch.class)).onPoastPublicHotsearch();
        assertEquals("<html>502</html>", one("onPoastPublicHotsearchFailde"));
        new Web_OnPoastPublicSearch(context(), cb(Interface_OnPoastPublicSearch.class)).OnPoastPublicSearch("手机", 1, "");
        assertEquals("<html>502</html>", one("onPoastPublicSearchFailde"));
        new Web_OnPoastSite(context(), cb(Interface_OnPoastSite.class)).onPoastSite("");
        assertEquals("<html>502</html>", one("OnPoastSiteFailde"));
        new Web_OnPoastTypeRec(context(), cb(Interface_OnPoastTypeRec.class)).onPoastTypeRec();
        assertEquals("<html>502</html>", one("onPoastTypeRecFailde"));
    }
}
