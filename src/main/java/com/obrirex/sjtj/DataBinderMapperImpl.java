/*
 * Maps this app's layout resources to the ViewDataBinding subclass that belongs to each one. A
 * layout resource id is first turned into a dense internal number from 1 to 88 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The formula (number-1)/50 then picks one of two switch methods, which
 * check the root view's tag before constructing the binding. getLayoutId goes the other way, from
 * a tag string back to a resource id, and convertBrIdToString turns a numeric variable id into its
 * name. Every table is static and is filled once during class initialization. collectDependencies
 * hands back the base-adapters mapper from the data binding library.
 */
package com.obrirex.sjtj;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.obrirex.sjtj.databinding.ActivityAiactionBindingImpl;
import com.obrirex.sjtj.databinding.ActivityBindBindingImpl;
import com.obrirex.sjtj.databinding.ActivityCitySelBindingImpl;
import com.obrirex.sjtj.databinding.ActivityEnterpriseBindingImpl;
import com.obrirex.sjtj.databinding.ActivityGovernmentBindingImpl;
import com.obrirex.sjtj.databinding.ActivityHomeBindingImpl;
import com.obrirex.sjtj.databinding.ActivityImageBindingImpl;
import com.obrirex.sjtj.databinding.ActivityLoginBindingImpl;
import com.obrirex.sjtj.databinding.ActivityMainBindingImpl;
import com.obrirex.sjtj.databinding.ActivityMyBindingImpl;
import com.obrirex.sjtj.databinding.ActivityPaviBindingImpl;
import com.obrirex.sjtj.databinding.ActivitySmsBindBindingImpl;
import com.obrirex.sjtj.databinding.ActivityStartBindingImpl;
import com.obrirex.sjtj.databinding.ActivityVideoBindingImpl;
import com.obrirex.sjtj.databinding.ActivityVideoNewBindingImpl;
import com.obrirex.sjtj.databinding.ActivityWebviewBindingImpl;
import com.obrirex.sjtj.databinding.ActivityWebviewNewBindingImpl;
import com.obrirex.sjtj.databinding.ActivtyBianjiBindingImpl;
import com.obrirex.sjtj.databinding.ConversationBindingImpl;
import com.obrirex.sjtj.databinding.FootLoadmoreBindingImpl;
import com.obrirex.sjtj.databinding.FragCommentsBindingImpl;
import com.obrirex.sjtj.databinding.FragItemAppBindingImpl;
import com.obrirex.sjtj.databinding.FragLiveBindingImpl;
import com.obrirex.sjtj.databinding.FragPaviBindingImpl;
import com.obrirex.sjtj.databinding.FragStartBindingImpl;
import com.obrirex.sjtj.databinding.FragStartTwoBindingImpl;
import com.obrirex.sjtj.databinding.FragSxBindingImpl;
import com.obrirex.sjtj.databinding.FragSxContentListBindingImpl;
import com.obrirex.sjtj.databinding.FragSxFocusListBindingImpl;
import com.obrirex.sjtj.databinding.FragSxRecommendListBindingImpl;
import com.obrirex.sjtj.databinding.FragUserCommentsBindingImpl;
import com.obrirex.sjtj.databinding.FragVideoIntroductionBindingImpl;
import com.obrirex.sjtj.databinding.FragVoteListBindingImpl;
import com.obrirex.sjtj.databinding.FragmentMingpianBindingImpl;
import com.obrirex.sjtj.databinding.FragmentMyBindingImpl;
import com.obrirex.sjtj.databinding.FragmentPicBindingImpl;
import com.obrirex.sjtj.databinding.FragmentTestFirstBindingImpl;
import com.obrirex.sjtj.databinding.FragmentWalletBindingImpl;
import com.obrirex.sjtj.databinding.ItemBindingImpl;
import com.obrirex.sjtj.databinding.ItemEnterpriseDirItemBindingImpl;
import com.obrirex.sjtj.databinding.ItemFourTemplateBindingImpl;
import com.obrirex.sjtj.databinding.ItemGovernmentDirItemBindingImpl;
import com.obrirex.sjtj.databinding.ItemIssueBindingImpl;
import com.obrirex.sjtj.databinding.ItemMyAdBindingImpl;
import com.obrirex.sjtj.databinding.ItemMyCollectBindingImpl;
import com.obrirex.sjtj.databinding.ItemMyPayBindingImpl;
import com.obrirex.sjtj.databinding.ItemMyPinglunBindingImpl;
import com.obrirex.sjtj.databinding.ItemNineBindingImpl;
import com.obrirex.sjtj.databinding.ItemPinglunBindingImpl;
import com.obrirex.sjtj.databinding.ItemSevenTemplateBindingImpl;
import com.obrirex.sjtj.databinding.ItemShixunBindingImpl;
import com.obrirex.sjtj.databinding.ItemTestBindingImpl;
import com.obrirex.sjtj.databinding.ItemUserCommentsBindingImpl;
import com.obrirex.sjtj.databinding.MineFragmentBindingImpl;
import com.obrirex.sjtj.databinding.PagerErrorBindingImpl;
import com.obrirex.sjtj.databinding.PagerLoadingBindingImpl;
import com.obrirex.sjtj.databinding.ShowLoadingDialogBindingImpl;
import com.obrirex.sjtj.databinding.SingleEightTemplateBindingImpl;
import com.obrirex.sjtj.databinding.SingleFiveTemplateBindingImpl;
import com.obrirex.sjtj.databinding.SingleFourTemplateBindingImpl;
import com.obrirex.sjtj.databinding.SingleSixTemplateBindingImpl;
import com.obrirex.sjtj.databinding.SingleThreeTemplateBindingImpl;
import com.obrirex.sjtj.databinding.SingleTwoTemplateBindingImpl;
import com.obrirex.sjtj.databinding.TemplateAppBindingImpl;
import com.obrirex.sjtj.databinding.TemplateFileBindingImpl;
import com.obrirex.sjtj.databinding.TemplateGoodMoreBindingImpl;
import com.obrirex.sjtj.databinding.TemplateGoodOneBindingImpl;
import com.obrirex.sjtj.databinding.TemplateGoodPaviBindingImpl;
import com.obrirex.sjtj.databinding.TemplateGoodPaviTwoBindingImpl;
import com.obrirex.sjtj.databinding.TemplateGoodTwoBindingImpl;
import com.obrirex.sjtj.databinding.TemplateGoodsImBindingImpl;
import com.obrirex.sjtj.databinding.TemplateLikeTwBindingImpl;
import com.obrirex.sjtj.databinding.TemplateLiveHotBindingImpl;
import com.obrirex.sjtj.databinding.TemplateOneBigBindingImpl;
import com.obrirex.sjtj.databinding.TemplateOnePicBindingImpl;
import com.obrirex.sjtj.databinding.TemplatePaviBindingImpl;
import com.obrirex.sjtj.databinding.TemplatePaviSetBindingImpl;
import com.obrirex.sjtj.databinding.TemplatePeopleIntroBindingImpl;
import com.obrirex.sjtj.databinding.TemplateProductSetBindingImpl;
import com.obrirex.sjtj.databinding.TemplateSimpleBindingImpl;
import com.obrirex.sjtj.databinding.TemplateTablayoutBindingImpl;
import com.obrirex.sjtj.databinding.TemplateTablayoutPeopleBindingImpl;
import com.obrirex.sjtj.databinding.TemplateTwoLevelBindingImpl;
import com.obrirex.sjtj.databinding.TemplateUsualBindingImpl;
import com.obrirex.sjtj.databinding.TemplateVideoLiveBindingImpl;
import com.obrirex.sjtj.databinding.TemplateVideoLivePeopleBindingImpl;
import com.obrirex.sjtj.databinding.WebviewLayout2BindingImpl;
import com.obrirex.sjtj.databinding.WebviewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, because every method reads only static tables, so any two instances
 * answer every call the same way. As a DataBinderMapper subclass it answers the data binding
 * runtime's questions about bindings, layout ids and variable names. Adding a layout means
 * touching four places in step: a new constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in
 * the switch method chosen by the bucket formula, and an entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder reads 0 as "layout not handled here". The numbers must stay unique and
   * contiguous, since they act both as switch labels and as input to the bucket formula (n-1)/50.
   */
  private static final int LAYOUT_ACTIVITYAIACTION = 1;
  private static final int LAYOUT_ACTIVITYBIND = 2;
  private static final int LAYOUT_ACTIVITYCITYSEL = 3;
  private static final int LAYOUT_ACTIVITYENTERPRISE = 4;
  private static final int LAYOUT_ACTIVITYGOVERNMENT = 5;
  private static final int LAYOUT_ACTIVITYHOME = 6;
  private static final int LAYOUT_ACTIVITYIMAGE = 7;
  private static final int LAYOUT_ACTIVITYLOGIN = 8;
  private static final int LAYOUT_ACTIVITYMAIN = 9;
  private static final int LAYOUT_ACTIVITYMY = 10;
  private static final int LAYOUT_ACTIVITYPAVI = 11;
  private static final int LAYOUT_ACTIVITYSMSBIND = 12;
  private static final int LAYOUT_ACTIVITYSTART = 13;
  private static final int LAYOUT_ACTIVITYVIDEO = 14;
  private static final int LAYOUT_ACTIVITYVIDEONEW = 15;
  private static final int LAYOUT_ACTIVITYWEBVIEW = 16;
  private static final int LAYOUT_ACTIVITYWEBVIEWNEW = 17;
  /**
   * The spelling activty_bianji is used as it stands in the constant, the resource name, the tag
   * literal and the reverse map. Renaming the layout therefore requires changing all four
   * together, or the tag comparison for this case fails.
   */
  private static final int LAYOUT_ACTIVTYBIANJI = 18;
  private static final int LAYOUT_CONVERSATION = 19;
  private static final int LAYOUT_FOOTLOADMORE = 20;
  private static final int LAYOUT_FRAGCOMMENTS = 21;
  private static final int LAYOUT_FRAGITEMAPP = 22;
  private static final int LAYOUT_FRAGLIVE = 23;
  private static final int LAYOUT_FRAGPAVI = 24;
  private static final int LAYOUT_FRAGSTART = 25;
  private static final int LAYOUT_FRAGSTARTTWO = 26;
  private static final int LAYOUT_FRAGSX = 27;
  private static final int LAYOUT_FRAGSXCONTENTLIST = 28;
  private static final int LAYOUT_FRAGSXFOCUSLIST = 29;
  private static final int LAYOUT_FRAGSXRECOMMENDLIST = 30;
  private static final int LAYOUT_FRAGUSERCOMMENTS = 31;
  private static final int LAYOUT_FRAGVIDEOINTRODUCTION = 32;
  private static final int LAYOUT_FRAGVOTELIST = 33;
  private static final int LAYOUT_FRAGMENTMINGPIAN = 34;
  private static final int LAYOUT_FRAGMENTMY = 35;
  private static final int LAYOUT_FRAGMENTPIC = 36;
  private static final int LAYOUT_FRAGMENTTESTFIRST = 37;
  private static final int LAYOUT_FRAGMENTWALLET = 38;
  /**
   * Its tag literal is the short "layout/item_0". Matching uses String.equals, so a longer tag
   * that merely starts with item_ never resolves to this layout.
   */
  private static final int LAYOUT_ITEM = 39;
  private static final int LAYOUT_ITEMENTERPRISEDIRITEM = 40;
  private static final int LAYOUT_ITEMFOURTEMPLATE = 41;
  private static final int LAYOUT_ITEMGOVERNMENTDIRITEM = 42;
  private static final int LAYOUT_ITEMISSUE = 43;
  private static final int LAYOUT_ITEMMYAD = 44;
  private static final int LAYOUT_ITEMMYCOLLECT = 45;
  private static final int LAYOUT_ITEMMYPAY = 46;
  private static final int LAYOUT_ITEMMYPINGLUN = 47;
  private static final int LAYOUT_ITEMNINE = 48;
  private static final int LAYOUT_ITEMPINGLUN = 49;
  /**
   * 50 is the last number in the first bucket: (50-1)/50 = 0. Its case therefore has to live in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMSEVENTEMPLATE = 50;
  /**
   * 51 opens the second bucket: (51-1)/50 = 1, so it is routed to internalGetViewDataBinding1. If
   * its case sat in the other method, it would never be reached, and getDataBinder would return
   * null for this layout.
   */
  private static final int LAYOUT_ITEMSHIXUN = 51;
  private static final int LAYOUT_ITEMTEST = 52;
  private static final int LAYOUT_ITEMUSERCOMMENTS = 53;
  private static final int LAYOUT_MINEFRAGMENT = 54;
  private static final int LAYOUT_PAGERERROR = 55;
  private static final int LAYOUT_PAGERLOADING = 56;
  private static final int LAYOUT_SHOWLOADINGDIALOG = 57;
  private static final int LAYOUT_SINGLEEIGHTTEMPLATE = 58;
  private static final int LAYOUT_SINGLEFIVETEMPLATE = 59;
  private static final int LAYOUT_SINGLEFOURTEMPLATE = 60;
  private static final int LAYOUT_SINGLESIXTEMPLATE = 61;
  private static final int LAYOUT_SINGLETHREETEMPLATE = 62;
  private static final int LAYOUT_SINGLETWOTEMPLATE = 63;
  private static final int LAYOUT_TEMPLATEAPP = 64;
  private static final int LAYOUT_TEMPLATEFILE = 65;
  private static final int LAYOUT_TEMPLATEGOODMORE = 66;
  private static final int LAYOUT_TEMPLATEGOODONE = 67;
  private static final int LAYOUT_TEMPLATEGOODPAVI = 68;
  private static final int LAYOUT_TEMPLATEGOODPAVITWO = 69;
  private static final int LAYOUT_TEMPLATEGOODTWO = 70;
  /**
   * The constant name ends in GOODSIM, but the resource it stands for is template_goods_im. The
   * tag literal and the map key follow the resource name, not the constant.
   */
  private static final int LAYOUT_TEMPLATEGOODSIM = 71;
  private static final int LAYOUT_TEMPLATELIKETW = 72;
  private static final int LAYOUT_TEMPLATELIVEHOT = 73;
  private static final int LAYOUT_TEMPLATEONEBIG = 74;
  private static final int LAYOUT_TEMPLATEONEPIC = 75;
  private static final int LAYOUT_TEMPLATEPAVI = 76;
  private static final int LAYOUT_TEMPLATEPAVISET = 77;
  private static final int LAYOUT_TEMPLATEPEOPLEINTRO = 78;
  private static final int LAYOUT_TEMPLATEPRODUCTSET = 79;
  private static final int LAYOUT_TEMPLATESIMPLE = 80;
  private static final int LAYOUT_TEMPLATETABLAYOUT = 81;
  private static final int LAYOUT_TEMPLATETABLAYOUTPEOPLE = 82;
  private static final int LAYOUT_TEMPLATETWOLEVEL = 83;
  private static final int LAYOUT_TEMPLATEUSUAL = 84;
  private static final int LAYOUT_TEMPLATEVIDEOLIVE = 85;
  private static final int LAYOUT_TEMPLATEVIDEOLIVEPEOPLE = 86;
  private static final int LAYOUT_WEBVIEWLAYOUT = 87;
  /**
   * 88 is the highest number in use, and (88-1)/50 = 1. A layout numbered 101 or above would
   * compute bucket 2, for which getDataBinder has no case, so that layout would quietly get null
   * until a third method and case are added.
   */
  private static final int LAYOUT_WEBVIEWLAYOUT2 = 88;
  /**
   * Translates R.layout resource ids, which are large and sparse, into the small internal numbers
   * above. The argument 88 is only the starting capacity and matches the count of entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(88);
  static {
    // The static initializer runs before any instance method can use the table, so every lookup
    // sees it complete. Each R.layout id is put once; a second put of the same key would keep only
    // the later value and silently reroute that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aiaction, LAYOUT_ACTIVITYAIACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind, LAYOUT_ACTIVITYBIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_sel, LAYOUT_ACTIVITYCITYSEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise, LAYOUT_ACTIVITYENTERPRISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_government, LAYOUT_ACTIVITYGOVERNMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my, LAYOUT_ACTIVITYMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pavi, LAYOUT_ACTIVITYPAVI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_bind, LAYOUT_ACTIVITYSMSBIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_new, LAYOUT_ACTIVITYVIDEONEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_new, LAYOUT_ACTIVITYWEBVIEWNEW);
        // This key and the switch case for LAYOUT_ACTIVTYBIANJI must agree. A layout resource
        // present in R but absent here reads as 0 in getDataBinder and yields null instead of a
        // binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activty_bianji, LAYOUT_ACTIVTYBIANJI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation, LAYOUT_CONVERSATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.foot_loadmore, LAYOUT_FOOTLOADMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_comments, LAYOUT_FRAGCOMMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_item_app, LAYOUT_FRAGITEMAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_live, LAYOUT_FRAGLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_pavi, LAYOUT_FRAGPAVI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_start, LAYOUT_FRAGSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_start_two, LAYOUT_FRAGSTARTTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_sx, LAYOUT_FRAGSX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_sx_content_list, LAYOUT_FRAGSXCONTENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_sx_focus_list, LAYOUT_FRAGSXFOCUSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_sx_recommend_list, LAYOUT_FRAGSXRECOMMENDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_user_comments, LAYOUT_FRAGUSERCOMMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_video_introduction, LAYOUT_FRAGVIDEOINTRODUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_vote_list, LAYOUT_FRAGVOTELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mingpian, LAYOUT_FRAGMENTMINGPIAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pic, LAYOUT_FRAGMENTPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_first, LAYOUT_FRAGMENTTESTFIRST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
        // The resource is simply named item. Its internal number 39 falls in bucket (39-1)/50 = 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item, LAYOUT_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enterprise_dir_item, LAYOUT_ITEMENTERPRISEDIRITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_four_template, LAYOUT_ITEMFOURTEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_government_dir_item, LAYOUT_ITEMGOVERNMENTDIRITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_issue, LAYOUT_ITEMISSUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_ad, LAYOUT_ITEMMYAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_collect, LAYOUT_ITEMMYCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_pay, LAYOUT_ITEMMYPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_pinglun, LAYOUT_ITEMMYPINGLUN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nine, LAYOUT_ITEMNINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pinglun, LAYOUT_ITEMPINGLUN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seven_template, LAYOUT_ITEMSEVENTEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shixun, LAYOUT_ITEMSHIXUN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test, LAYOUT_ITEMTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_comments, LAYOUT_ITEMUSERCOMMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_error, LAYOUT_PAGERERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_loading, LAYOUT_PAGERLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_loading_dialog, LAYOUT_SHOWLOADINGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_eight_template, LAYOUT_SINGLEEIGHTTEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_five_template, LAYOUT_SINGLEFIVETEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_four_template, LAYOUT_SINGLEFOURTEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_six_template, LAYOUT_SINGLESIXTEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_three_template, LAYOUT_SINGLETHREETEMPLATE);
        // single_two_template maps to 63, which is (63-1)/50 = 1, so its binding is built in the
        // second switch method.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_two_template, LAYOUT_SINGLETWOTEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_app, LAYOUT_TEMPLATEAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_file, LAYOUT_TEMPLATEFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_good_more, LAYOUT_TEMPLATEGOODMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_good_one, LAYOUT_TEMPLATEGOODONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_good_pavi, LAYOUT_TEMPLATEGOODPAVI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_good_pavi_two, LAYOUT_TEMPLATEGOODPAVITWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_good_two, LAYOUT_TEMPLATEGOODTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_goods_im, LAYOUT_TEMPLATEGOODSIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_like_tw, LAYOUT_TEMPLATELIKETW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_live_hot, LAYOUT_TEMPLATELIVEHOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_one_big, LAYOUT_TEMPLATEONEBIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_one_pic, LAYOUT_TEMPLATEONEPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_pavi, LAYOUT_TEMPLATEPAVI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_pavi_set, LAYOUT_TEMPLATEPAVISET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_people_intro, LAYOUT_TEMPLATEPEOPLEINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_product_set, LAYOUT_TEMPLATEPRODUCTSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_simple, LAYOUT_TEMPLATESIMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_tablayout, LAYOUT_TEMPLATETABLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_tablayout_people, LAYOUT_TEMPLATETABLAYOUTPEOPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_two_level, LAYOUT_TEMPLATETWOLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_usual, LAYOUT_TEMPLATEUSUAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_video_live, LAYOUT_TEMPLATEVIDEOLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_video_live_people, LAYOUT_TEMPLATEVIDEOLIVEPEOPLE);
        // webview_layout and webview_layout2 are separate resources with separate internal
        // numbers, 87 and 88. Both fall in bucket 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_layout, LAYOUT_WEBVIEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_layout2, LAYOUT_WEBVIEWLAYOUT2);
  }
  /**
   * Builds bindings for internal numbers 1 through 50. For a known number it compares the view's
   * tag with the expected "layout/<name>_0" literal and, on a match, wraps the view in that
   * layout's binding class. A number with no case here falls out of the switch and returns null.
   * getDataBinder chooses this method only when (n-1)/50 is 0.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so control never falls into the next case even though
    // none ends in break.
    switch(internalId) {
      case  LAYOUT_ACTIVITYAIACTION: {
        // Calling equals on the literal means the comparison itself never throws. A tag that is
        // not a String, or a String for another layout, simply fails the test. Example: a view
        // tagged "layout/activity_aiaction_0" passes, while one tagged "layout/activity_bind_0"
        // that reaches this case throws below.
        if ("layout/activity_aiaction_0".equals(tag)) {
          // Passes bindingComponent and the root view straight to the binding constructor; this
          // method adds no state of its own.
          return new ActivityAiactionBindingImpl(bindingComponent, view);
        }
        // Throwing instead of returning null keeps a binding from being built over a view tree
        // whose tag names another layout. The message includes the received tag, so the mismatch
        // shows in the stack trace.
        throw new IllegalArgumentException("The tag for activity_aiaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIND: {
        if ("layout/activity_bind_0".equals(tag)) {
          return new ActivityBindBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITYSEL: {
        if ("layout/activity_city_sel_0".equals(tag)) {
          return new ActivityCitySelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_sel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERPRISE: {
        if ("layout/activity_enterprise_0".equals(tag)) {
          return new ActivityEnterpriseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOVERNMENT: {
        if ("layout/activity_government_0".equals(tag)) {
          return new ActivityGovernmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_government is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGE: {
        if ("layout/activity_image_0".equals(tag)) {
          return new ActivityImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMY: {
        if ("layout/activity_my_0".equals(tag)) {
          return new ActivityMyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAVI: {
        if ("layout/activity_pavi_0".equals(tag)) {
          return new ActivityPaviBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pavi is invalid. Received: " + tag);
      }
      // The tag must be exactly "layout/activity_sms_bind_0". The similar "layout/activity_bind_0"
      // belongs to internal 2 and is rejected here.
      case  LAYOUT_ACTIVITYSMSBIND: {
        if ("layout/activity_sms_bind_0".equals(tag)) {
          return new ActivitySmsBindBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      // activity_video_new (15) and activity_video (14) are distinct cases. Exact matching keeps
      // the shorter tag from satisfying this one.
      case  LAYOUT_ACTIVITYVIDEONEW: {
        if ("layout/activity_video_new_0".equals(tag)) {
          return new ActivityVideoNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // The same rule holds here: "layout/activity_webview_0" reaching case 17 throws rather than
      // building the new-webview binding.
      case  LAYOUT_ACTIVITYWEBVIEWNEW: {
        if ("layout/activity_webview_new_0".equals(tag)) {
          return new ActivityWebviewNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVTYBIANJI: {
        if ("layout/activty_bianji_0".equals(tag)) {
          return new ActivtyBianjiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activty_bianji is invalid. Received: " + tag);
      }
      // A name without prefix gets the same treatment: the tag is "layout/conversation_0", and the
      // binding class name comes from the resource name.
      case  LAYOUT_CONVERSATION: {
        if ("layout/conversation_0".equals(tag)) {
          return new ConversationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTLOADMORE: {
        if ("layout/foot_loadmore_0".equals(tag)) {
          return new FootLoadmoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for foot_loadmore is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGCOMMENTS: {
        if ("layout/frag_comments_0".equals(tag)) {
          return new FragCommentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGITEMAPP: {
        if ("layout/frag_item_app_0".equals(tag)) {
          return new FragItemAppBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_item_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGLIVE: {
        if ("layout/frag_live_0".equals(tag)) {
          return new FragLiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGPAVI: {
        if ("layout/frag_pavi_0".equals(tag)) {
          return new FragPaviBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_pavi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSTART: {
        if ("layout/frag_start_0".equals(tag)) {
          return new FragStartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSTARTTWO: {
        if ("layout/frag_start_two_0".equals(tag)) {
          return new FragStartTwoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_start_two is invalid. Received: " + tag);
      }
      // frag_sx and its three list variants (28 to 30) are independent cases. A tag for
      // frag_sx_content_list never matches the plain frag_sx literal.
      case  LAYOUT_FRAGSX: {
        if ("layout/frag_sx_0".equals(tag)) {
          return new FragSxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_sx is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSXCONTENTLIST: {
        if ("layout/frag_sx_content_list_0".equals(tag)) {
          return new FragSxContentListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_sx_content_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSXFOCUSLIST: {
        if ("layout/frag_sx_focus_list_0".equals(tag)) {
          return new FragSxFocusListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_sx_focus_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSXRECOMMENDLIST: {
        if ("layout/frag_sx_recommend_list_0".equals(tag)) {
          return new FragSxRecommendListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_sx_recommend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGUSERCOMMENTS: {
        if ("layout/frag_user_comments_0".equals(tag)) {
          return new FragUserCommentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_user_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGVIDEOINTRODUCTION: {
        if ("layout/frag_video_introduction_0".equals(tag)) {
          return new FragVideoIntroductionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_video_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGVOTELIST: {
        if ("layout/frag_vote_list_0".equals(tag)) {
          return new FragVoteListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_vote_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINGPIAN: {
        if ("layout/fragment_mingpian_0".equals(tag)) {
          return new FragmentMingpianBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mingpian is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPIC: {
        if ("layout/fragment_pic_0".equals(tag)) {
          return new FragmentPicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTESTFIRST: {
        if ("layout/fragment_test_first_0".equals(tag)) {
          return new FragmentTestFirstBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_first is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      // This case pairs with the short key "layout/item_0". Other item_ layouts have their own
      // numbers from 40 upward.
      case  LAYOUT_ITEM: {
        if ("layout/item_0".equals(tag)) {
          return new ItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENTERPRISEDIRITEM: {
        if ("layout/item_enterprise_dir_item_0".equals(tag)) {
          return new ItemEnterpriseDirItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_enterprise_dir_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOURTEMPLATE: {
        if ("layout/item_four_template_0".equals(tag)) {
          return new ItemFourTemplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_four_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOVERNMENTDIRITEM: {
        if ("layout/item_government_dir_item_0".equals(tag)) {
          return new ItemGovernmentDirItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_government_dir_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMISSUE: {
        if ("layout/item_issue_0".equals(tag)) {
          return new ItemIssueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_issue is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYAD: {
        if ("layout/item_my_ad_0".equals(tag)) {
          return new ItemMyAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCOLLECT: {
        if ("layout/item_my_collect_0".equals(tag)) {
          return new ItemMyCollectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPAY: {
        if ("layout/item_my_pay_0".equals(tag)) {
          return new ItemMyPayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPINGLUN: {
        if ("layout/item_my_pinglun_0".equals(tag)) {
          return new ItemMyPinglunBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_pinglun is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNINE: {
        if ("layout/item_nine_0".equals(tag)) {
          return new ItemNineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nine is invalid. Received: " + tag);
      }
      // item_pinglun (49) and item_my_pinglun (47) are separate layouts. Each accepts only its own
      // tag.
      case  LAYOUT_ITEMPINGLUN: {
        if ("layout/item_pinglun_0".equals(tag)) {
          return new ItemPinglunBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pinglun is invalid. Received: " + tag);
      }
      // This is the last case in the first bucket. Any case for a number from 51 upward belongs in
      // internalGetViewDataBinding1 instead.
      case  LAYOUT_ITEMSEVENTEMPLATE: {
        if ("layout/item_seven_template_0".equals(tag)) {
          return new ItemSevenTemplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_seven_template is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no label in this switch, for example 0 or anything above
    // 50. Through getDataBinder that cannot happen, because the bucket formula sends 51 to 88 to
    // the other method.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 through 88, chosen by getDataBinder when (n-1)/50 is
   * 1. It applies the same tag-then-construct rule as the first method. A number with no case here
   * returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the second bucket: 51 gives (51-1)/50 = 1. If it were moved to the first
      // method, getDataBinder would still route 51 here and reach the null below.
      case  LAYOUT_ITEMSHIXUN: {
        if ("layout/item_shixun_0".equals(tag)) {
          return new ItemShixunBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shixun is invalid. Received: " + tag);
      }
      // item_test (52) is checked against "layout/item_test_0". This is unrelated to
      // fragment_test_first, which is number 37 in the first bucket.
      case  LAYOUT_ITEMTEST: {
        if ("layout/item_test_0".equals(tag)) {
          return new ItemTestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERCOMMENTS: {
        if ("layout/item_user_comments_0".equals(tag)) {
          return new ItemUserCommentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENT: {
        if ("layout/mine_fragment_0".equals(tag)) {
          return new MineFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGERERROR: {
        if ("layout/pager_error_0".equals(tag)) {
          return new PagerErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pager_error is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGERLOADING: {
        if ("layout/pager_loading_0".equals(tag)) {
          return new PagerLoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pager_loading is invalid. Received: " + tag);
      }
      // show_loading_dialog accepts only its own tag. As with every case, any other non-null tag
      // ends in IllegalArgumentException.
      case  LAYOUT_SHOWLOADINGDIALOG: {
        if ("layout/show_loading_dialog_0".equals(tag)) {
          return new ShowLoadingDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for show_loading_dialog is invalid. Received: " + tag);
      }
      // The single_*_template layouts (58 to 63) each have their own binding class. They share
      // nothing in this method beyond the pattern of checks.
      case  LAYOUT_SINGLEEIGHTTEMPLATE: {
        if ("layout/single_eight_template_0".equals(tag)) {
          return new SingleEightTemplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for single_eight_template is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEFIVETEMPLATE: {
        if ("layout/single_five_template_0".equals(tag)) {
          return new SingleFiveTemplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for single_five_template is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEFOURTEMPLATE: {
        if ("layout/single_four_template_0".equals(tag)) {
          return new SingleFourTemplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for single_four_template is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLESIXTEMPLATE: {
        if ("layout/single_six_template_0".equals(tag)) {
          return new SingleSixTemplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for single_six_template is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLETHREETEMPLATE: {
        if ("layout/single_three_template_0".equals(tag)) {
          return new SingleThreeTemplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for single_three_template is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLETWOTEMPLATE: {
        if ("layout/single_two_template_0".equals(tag)) {
          return new SingleTwoTemplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for single_two_template is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEAPP: {
        if ("layout/template_app_0".equals(tag)) {
          return new TemplateAppBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_app is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEFILE: {
        if ("layout/template_file_0".equals(tag)) {
          return new TemplateFileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_file is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEGOODMORE: {
        if ("layout/template_good_more_0".equals(tag)) {
          return new TemplateGoodMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_good_more is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEGOODONE: {
        if ("layout/template_good_one_0".equals(tag)) {
          return new TemplateGoodOneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_good_one is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEGOODPAVI: {
        if ("layout/template_good_pavi_0".equals(tag)) {
          return new TemplateGoodPaviBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_good_pavi is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEGOODPAVITWO: {
        if ("layout/template_good_pavi_two_0".equals(tag)) {
          return new TemplateGoodPaviTwoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_good_pavi_two is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEGOODTWO: {
        if ("layout/template_good_two_0".equals(tag)) {
          return new TemplateGoodTwoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_good_two is invalid. Received: " + tag);
      }
      // The constant reads GOODSIM, but the tag checked here is "layout/template_goods_im_0",
      // which must equal the key in InnerLayoutIdLookup.
      case  LAYOUT_TEMPLATEGOODSIM: {
        if ("layout/template_goods_im_0".equals(tag)) {
          return new TemplateGoodsImBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_goods_im is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATELIKETW: {
        if ("layout/template_like_tw_0".equals(tag)) {
          return new TemplateLikeTwBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_like_tw is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATELIVEHOT: {
        if ("layout/template_live_hot_0".equals(tag)) {
          return new TemplateLiveHotBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_live_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEONEBIG: {
        if ("layout/template_one_big_0".equals(tag)) {
          return new TemplateOneBigBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_one_big is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEONEPIC: {
        if ("layout/template_one_pic_0".equals(tag)) {
          return new TemplateOnePicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_one_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPAVI: {
        if ("layout/template_pavi_0".equals(tag)) {
          return new TemplatePaviBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_pavi is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPAVISET: {
        if ("layout/template_pavi_set_0".equals(tag)) {
          return new TemplatePaviSetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_pavi_set is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPEOPLEINTRO: {
        if ("layout/template_people_intro_0".equals(tag)) {
          return new TemplatePeopleIntroBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_people_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPRODUCTSET: {
        if ("layout/template_product_set_0".equals(tag)) {
          return new TemplateProductSetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_product_set is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATESIMPLE: {
        if ("layout/template_simple_0".equals(tag)) {
          return new TemplateSimpleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATETABLAYOUT: {
        if ("layout/template_tablayout_0".equals(tag)) {
          return new TemplateTablayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_tablayout is invalid. Received: " + tag);
      }
      // template_tablayout_people (82) is separate from template_tablayout (81). Exact string
      // matching keeps the two apart.
      case  LAYOUT_TEMPLATETABLAYOUTPEOPLE: {
        if ("layout/template_tablayout_people_0".equals(tag)) {
          return new TemplateTablayoutPeopleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_tablayout_people is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATETWOLEVEL: {
        if ("layout/template_two_level_0".equals(tag)) {
          return new TemplateTwoLevelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_two_level is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEUSUAL: {
        if ("layout/template_usual_0".equals(tag)) {
          return new TemplateUsualBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_usual is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEVIDEOLIVE: {
        if ("layout/template_video_live_0".equals(tag)) {
          return new TemplateVideoLiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_video_live is invalid. Received: " + tag);
      }
      // template_video_live_people (86) and template_video_live (85) are distinct in the same way.
      case  LAYOUT_TEMPLATEVIDEOLIVEPEOPLE: {
        if ("layout/template_video_live_people_0".equals(tag)) {
          return new TemplateVideoLivePeopleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_video_live_people is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWLAYOUT: {
        if ("layout/webview_layout_0".equals(tag)) {
          return new WebviewLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for webview_layout is invalid. Received: " + tag);
      }
      // Highest internal number, 88. Any new layout added after it must go into this switch only
      // while its number stays at or below 100.
      case  LAYOUT_WEBVIEWLAYOUT2: {
        if ("layout/webview_layout2_0".equals(tag)) {
          return new WebviewLayout2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for webview_layout2 is invalid. Received: " + tag);
      }
    }
    // Reached when internalId is outside 51 to 88. getDataBinder's bucket choice keeps 1 to 50 out
    // of this method.
    return null;
  }

  /**
   * Entry point for a layout inflated into a single root view. It translates layoutId to an
   * internal number, insists on a non-null tag, picks a bucket method and delegates. It returns
   * null when layoutId is unknown to this mapper. It throws RuntimeException for an untagged view,
   * and IllegalArgumentException from the bucket method when the tag names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An R.layout id missing from the table reads back as 0, the SparseIntArray default, and is
    // then treated as not handled.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This test is why the internal numbering starts at 1; a layout numbered 0 could never pass
    // it.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed down, so the bucket method compares exactly the object
      // checked for null here.
      final Object tag = view.getTag();
      if(tag == null) {
        // Rejecting null at this point means the bucket methods, when called from here, never see
        // a null tag. Their error message therefore always shows a concrete wrong value.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the numbers by 50: 1 gives 0/50 = 0, 50 gives 49/50 = 0, 51 gives
      // 50/50 = 1, and 88 gives 87/50 = 1. Any number from 101 up would compute 2, which has no
      // case and falls through to the final null.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          // Bucket 0 covers internal numbers 1 to 50.
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          // Bucket 1 covers internal numbers 51 to 88.
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layoutId, or for a bucket that has no case.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views. Only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always a valid
    // index.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method, so an unknown layoutId again reads as 0
    // and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws here, as in the single-view method.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends at this null, including a known layout whose first view
    // is tagged.
    return null;
  }

  /**
   * Reverse direction: turns a tag string such as "layout/item_0" into R.layout.item, and any null
   * or unmatched tag into 0. Feeding that result to getDataBinder turns it into internal 39, which
   * routes to bucket (39-1)/50 = 0. There the same tag must pass the equals check again.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so that null gives 0, the same answer as any unknown tag, without touching the
    // map.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here triggers that nested class's initialization. Its
    // map is therefore built on the first call, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing a null Integer would throw NullPointerException. The conditional turns a
    // missed lookup into 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a numeric variable id, for example 14 gives "viewModel" and 13
   * gives "viewmodle". An id with no entry gives null, the SparseArray default. The first call
   * initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the data binding library's base-adapters mapper. Callers
   * that walk dependencies can then reach the ids and layouts that mapper knows. A new instance is
   * created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder for the id-to-name table. Being a nested class, it is initialized only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 17, each put exactly once. The constructor argument only sets the
     * starting capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 holds the "_all" entry; the named variables follow from 1 upward.
      sKeys.put(0, "_all");
      sKeys.put(1, "itemP");
      sKeys.put(2, "select");
      // "isLike" (3) and "like" (5) are different names with different ids; lookups are by exact
      // id only.
      sKeys.put(3, "isLike");
      sKeys.put(4, "data");
      sKeys.put(5, "like");
      sKeys.put(6, "tagid");
      // "isCollect" (7) and "collect" (17) are likewise separate entries.
      sKeys.put(7, "isCollect");
      sKeys.put(8, "isSelect");
      sKeys.put(9, "authmaodule");
      sKeys.put(10, "tagIntid");
      sKeys.put(11, "tagname");
      sKeys.put(12, "itemData");
      // "viewmodle" (13) and "viewModel" (14) are two distinct names kept as written. Any code
      // that passes one id gets back exactly that spelling.
      sKeys.put(13, "viewmodle");
      sKeys.put(14, "viewModel");
      sKeys.put(15, "itemPosition");
      sKeys.put(16, "text");
      // The highest id is 17. convertBrIdToString returns null for 18 or above, and for any
      // negative id.
      sKeys.put(17, "collect");
    }
  }

  /**
   * Static holder for the tag-to-resource map used by getLayoutId. Like InnerBrLookup, it is built
   * on first access rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 88 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. The argument is the initial
     * capacity passed to HashMap.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(88);

    static {
      // Each key must equal the literal checked in the matching switch case. If they drifted
      // apart, getLayoutId would return 0 for the real tag while getDataBinder still accepted that
      // tag.
      sKeys.put("layout/activity_aiaction_0", com.obrirex.sjtj.R.layout.activity_aiaction);
      sKeys.put("layout/activity_bind_0", com.obrirex.sjtj.R.layout.activity_bind);
      sKeys.put("layout/activity_city_sel_0", com.obrirex.sjtj.R.layout.activity_city_sel);
      sKeys.put("layout/activity_enterprise_0", com.obrirex.sjtj.R.layout.activity_enterprise);
      sKeys.put("layout/activity_government_0", com.obrirex.sjtj.R.layout.activity_government);
      sKeys.put("layout/activity_home_0", com.obrirex.sjtj.R.layout.activity_home);
      sKeys.put("layout/activity_image_0", com.obrirex.sjtj.R.layout.activity_image);
      sKeys.put("layout/activity_login_0", com.obrirex.sjtj.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.obrirex.sjtj.R.layout.activity_main);
      sKeys.put("layout/activity_my_0", com.obrirex.sjtj.R.layout.activity_my);
      sKeys.put("layout/activity_pavi_0", com.obrirex.sjtj.R.layout.activity_pavi);
      sKeys.put("layout/activity_sms_bind_0", com.obrirex.sjtj.R.layout.activity_sms_bind);
      sKeys.put("layout/activity_start_0", com.obrirex.sjtj.R.layout.activity_start);
      sKeys.put("layout/activity_video_0", com.obrirex.sjtj.R.layout.activity_video);
      sKeys.put("layout/activity_video_new_0", com.obrirex.sjtj.R.layout.activity_video_new);
      sKeys.put("layout/activity_webview_0", com.obrirex.sjtj.R.layout.activity_webview);
      sKeys.put("layout/activity_webview_new_0", com.obrirex.sjtj.R.layout.activity_webview_new);
      sKeys.put("layout/activty_bianji_0", com.obrirex.sjtj.R.layout.activty_bianji);
      sKeys.put("layout/conversation_0", com.obrirex.sjtj.R.layout.conversation);
      sKeys.put("layout/foot_loadmore_0", com.obrirex.sjtj.R.layout.foot_loadmore);
      sKeys.put("layout/frag_comments_0", com.obrirex.sjtj.R.layout.frag_comments);
      sKeys.put("layout/frag_item_app_0", com.obrirex.sjtj.R.layout.frag_item_app);
      sKeys.put("layout/frag_live_0", com.obrirex.sjtj.R.layout.frag_live);
      sKeys.put("layout/frag_pavi_0", com.obrirex.sjtj.R.layout.frag_pavi);
      sKeys.put("layout/frag_start_0", com.obrirex.sjtj.R.layout.frag_start);
      sKeys.put("layout/frag_start_two_0", com.obrirex.sjtj.R.layout.frag_start_two);
      sKeys.put("layout/frag_sx_0", com.obrirex.sjtj.R.layout.frag_sx);
      sKeys.put("layout/frag_sx_content_list_0", com.obrirex.sjtj.R.layout.frag_sx_content_list);
      sKeys.put("layout/frag_sx_focus_list_0", com.obrirex.sjtj.R.layout.frag_sx_focus_list);
      sKeys.put("layout/frag_sx_recommend_list_0", com.obrirex.sjtj.R.layout.frag_sx_recommend_list);
      sKeys.put("layout/frag_user_comments_0", com.obrirex.sjtj.R.layout.frag_user_comments);
      sKeys.put("layout/frag_video_introduction_0", com.obrirex.sjtj.R.layout.frag_video_introduction);
      sKeys.put("layout/frag_vote_list_0", com.obrirex.sjtj.R.layout.frag_vote_list);
      sKeys.put("layout/fragment_mingpian_0", com.obrirex.sjtj.R.layout.fragment_mingpian);
      sKeys.put("layout/fragment_my_0", com.obrirex.sjtj.R.layout.fragment_my);
      sKeys.put("layout/fragment_pic_0", com.obrirex.sjtj.R.layout.fragment_pic);
      sKeys.put("layout/fragment_test_first_0", com.obrirex.sjtj.R.layout.fragment_test_first);
      sKeys.put("layout/fragment_wallet_0", com.obrirex.sjtj.R.layout.fragment_wallet);
      // The short key "layout/item_0" maps to R.layout.item. Exact HashMap lookup means
      // "layout/item_test_0" finds its own entry, not this one.
      sKeys.put("layout/item_0", com.obrirex.sjtj.R.layout.item);
      sKeys.put("layout/item_enterprise_dir_item_0", com.obrirex.sjtj.R.layout.item_enterprise_dir_item);
      sKeys.put("layout/item_four_template_0", com.obrirex.sjtj.R.layout.item_four_template);
      sKeys.put("layout/item_government_dir_item_0", com.obrirex.sjtj.R.layout.item_government_dir_item);
      sKeys.put("layout/item_issue_0", com.obrirex.sjtj.R.layout.item_issue);
      sKeys.put("layout/item_my_ad_0", com.obrirex.sjtj.R.layout.item_my_ad);
      sKeys.put("layout/item_my_collect_0", com.obrirex.sjtj.R.layout.item_my_collect);
      sKeys.put("layout/item_my_pay_0", com.obrirex.sjtj.R.layout.item_my_pay);
      sKeys.put("layout/item_my_pinglun_0", com.obrirex.sjtj.R.layout.item_my_pinglun);
      sKeys.put("layout/item_nine_0", com.obrirex.sjtj.R.layout.item_nine);
      sKeys.put("layout/item_pinglun_0", com.obrirex.sjtj.R.layout.item_pinglun);
      sKeys.put("layout/item_seven_template_0", com.obrirex.sjtj.R.layout.item_seven_template);
      // The order of puts does not matter in a HashMap; only the key-value pairs count. The bucket
      // split at 50 applies to the switch methods, not to this map.
      sKeys.put("layout/item_shixun_0", com.obrirex.sjtj.R.layout.item_shixun);
      sKeys.put("layout/item_test_0", com.obrirex.sjtj.R.layout.item_test);
      sKeys.put("layout/item_user_comments_0", com.obrirex.sjtj.R.layout.item_user_comments);
      sKeys.put("layout/mine_fragment_0", com.obrirex.sjtj.R.layout.mine_fragment);
      sKeys.put("layout/pager_error_0", com.obrirex.sjtj.R.layout.pager_error);
      sKeys.put("layout/pager_loading_0", com.obrirex.sjtj.R.layout.pager_loading);
      sKeys.put("layout/show_loading_dialog_0", com.obrirex.sjtj.R.layout.show_loading_dialog);
      sKeys.put("layout/single_eight_template_0", com.obrirex.sjtj.R.layout.single_eight_template);
      sKeys.put("layout/single_five_template_0", com.obrirex.sjtj.R.layout.single_five_template);
      sKeys.put("layout/single_four_template_0", com.obrirex.sjtj.R.layout.single_four_template);
      sKeys.put("layout/single_six_template_0", com.obrirex.sjtj.R.layout.single_six_template);
      sKeys.put("layout/single_three_template_0", com.obrirex.sjtj.R.layout.single_three_template);
      sKeys.put("layout/single_two_template_0", com.obrirex.sjtj.R.layout.single_two_template);
      sKeys.put("layout/template_app_0", com.obrirex.sjtj.R.layout.template_app);
      sKeys.put("layout/template_file_0", com.obrirex.sjtj.R.layout.template_file);
      sKeys.put("layout/template_good_more_0", com.obrirex.sjtj.R.layout.template_good_more);
      sKeys.put("layout/template_good_one_0", com.obrirex.sjtj.R.layout.template_good_one);
      sKeys.put("layout/template_good_pavi_0", com.obrirex.sjtj.R.layout.template_good_pavi);
      sKeys.put("layout/template_good_pavi_two_0", com.obrirex.sjtj.R.layout.template_good_pavi_two);
      sKeys.put("layout/template_good_two_0", com.obrirex.sjtj.R.layout.template_good_two);
      // The key uses the resource spelling template_goods_im, matching the literal in the
      // LAYOUT_TEMPLATEGOODSIM case.
      sKeys.put("layout/template_goods_im_0", com.obrirex.sjtj.R.layout.template_goods_im);
      sKeys.put("layout/template_like_tw_0", com.obrirex.sjtj.R.layout.template_like_tw);
      sKeys.put("layout/template_live_hot_0", com.obrirex.sjtj.R.layout.template_live_hot);
      sKeys.put("layout/template_one_big_0", com.obrirex.sjtj.R.layout.template_one_big);
      sKeys.put("layout/template_one_pic_0", com.obrirex.sjtj.R.layout.template_one_pic);
      sKeys.put("layout/template_pavi_0", com.obrirex.sjtj.R.layout.template_pavi);
      sKeys.put("layout/template_pavi_set_0", com.obrirex.sjtj.R.layout.template_pavi_set);
      sKeys.put("layout/template_people_intro_0", com.obrirex.sjtj.R.layout.template_people_intro);
      sKeys.put("layout/template_product_set_0", com.obrirex.sjtj.R.layout.template_product_set);
      sKeys.put("layout/template_simple_0", com.obrirex.sjtj.R.layout.template_simple);
      sKeys.put("layout/template_tablayout_0", com.obrirex.sjtj.R.layout.template_tablayout);
      sKeys.put("layout/template_tablayout_people_0", com.obrirex.sjtj.R.layout.template_tablayout_people);
      sKeys.put("layout/template_two_level_0", com.obrirex.sjtj.R.layout.template_two_level);
      sKeys.put("layout/template_usual_0", com.obrirex.sjtj.R.layout.template_usual);
      sKeys.put("layout/template_video_live_0", com.obrirex.sjtj.R.layout.template_video_live);
      sKeys.put("layout/template_video_live_people_0", com.obrirex.sjtj.R.layout.template_video_live_people);
      // webview_layout and webview_layout2 need separate keys. Each resolves to its own R.layout
      // id, and from there to internal 87 or 88.
      sKeys.put("layout/webview_layout_0", com.obrirex.sjtj.R.layout.webview_layout);
      sKeys.put("layout/webview_layout2_0", com.obrirex.sjtj.R.layout.webview_layout2);
    }
  }
}
