/*
 * Holds one app's settings and display data as a greenDAO entity: the public fields are the table
 * columns, with @Id on id and a uniqueness rule on appID. Values arrive through the all-fields
 * constructor, the no-argument constructor plus field writes, or the setters; each getter and
 * setter only reads or assigns its one field. Many counts and amounts (pv, like, feeMonth,
 * accountBalance) are Strings and several options (mineCollect, help, about) are ints, so callers
 * convert before arithmetic or comparison. Being Serializable without a serialVersionUID, any
 * added, removed or retyped field changes the computed id and older serialized copies no longer
 * read back.
 */
package com.obrirex.sjtj.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

import java.io.Serializable;

/**
 * 应用信息. Parsed from the app list JSON and kept in the APP_LIST_POJO table; the fields are
 * public because most callers read them directly (SpUtlis.getAppListPojo().appID).
 */
@Entity
public class AppListPojo implements Serializable {

    /**
     * Object type Long, so it can be null: a new object has no id until the DAO inserts it, and a
     * null id lets SQLite choose the key on insert.
     */
    @Id
    public Long id;
    @Unique
    public int appID;
    public String name;
    public String icon;
    public String summary;
    public String thumbHorizontal1;
    public String thumbHorizontal2;
    public String thumbHorizontal3;
    /**
     * thumbHorizontal1..3 and thumbPortrait are separate String columns, not a list; code that
     * wants them in order reads them one by one.
     */
    public String thumbPortrait;
    public String introText;
    public String logo;
    /**
     * status is an int while type beside it is a String; compare each with a value of its own
     * type.
     */
    public int status;
    public String type;
    public String manufacturer;
    public String license;
    public String classify;
    /**
     * group and order, declared further down, are SQL keywords; any raw SQL against this table
     * must quote these column names.
     */
    public String group;
    public String tag;
    public String URL;
    public String creator;
    public String createTime;
    /**
     * pv, share, like and collect are Strings, not numbers; parse them before adding or comparing,
     * or "9" sorts after "10".
     */
    public String pv;
    public String share;
    public String like;
    public String collect;
    /**
     * feeMonth, validTime, liveFee, liveFreeTime and accountBalance are Strings too, so arithmetic
     * on amounts or times needs parsing first, with a check for null or empty values.
     */
    public String feeMonth;
    public String validTime;
    public String liveFee;
    public String liveFreeTime;
    public String accountBalance;
    /**
     * A String, so ordering apps by it is text ordering unless it is parsed.
     */
    public String order;
    /**
     * template and the mine* fields below are ints; one never set reads 0.
     */
    public int template;
    /**
     * reserve1..reserve5 are five adjacent String columns of the same type, so a swapped argument
     * in the constructor compiles unnoticed.
     */
    public String reserve1;
    public String reserve2;
    public String reserve3;
    public String reserve4;
    public String reserve5;
    /**
     * Stored as text; this class neither parses nor checks its format.
     */
    public String color;
    public int mineTemplate;
    public int mineCollect;
    public int mineFocus;
    public int mineComment;
    public int mineConsume;
    public int mineAccount;
    /**
     * help, feedback and about are ints beside String content and URL fields (helpContent,
     * helpURL, aboutContent, aboutURL); each is its own column, with nothing here keeping an int
     * and its Strings in step.
     */
    public int help;
    public String helpContent;
    public String helpURL;
    public int feedback;
    public int about;
    public String aboutContent;
    public String aboutURL;
    /**
     * A String, unlike the int appID, so the two ids cannot be compared without converting.
     */
    public String pageID;
    public String action;
    public String scan;
    /**
     * param1..param3 are three String columns of one type; as with the reserve fields, their order
     * in the constructor matters.
     */
    public String param1;
    public String param2;
    public String param3;
    /**
     * An int, while validTime above is a String; the two are read and converted differently.
     */
    public int liveValidTime;

    /**
     * Assigns every parameter to the field of the same name, in declaration order. Arguments pair
     * with fields by position only, and long runs share a type (reserve1..reserve5,
     * param1..param3, the six mine* ints), so a shifted or added argument can still compile;
     * change this list, the field order and every call together.
     */
    public AppListPojo(Long id,
            int appID,
            String name,
            String icon,
            String summary,
            String thumbHorizontal1,
            String thumbHorizontal2,
            String thumbHorizontal3,
            String thumbPortrait,
            String introText,
            String logo,
            int status,
            String type,
            String manufacturer,
            String license,
            String classify,
            String group,
            String tag,
            String URL,
            String creator,
            String createTime,
            String pv,
            String share,
            String like,
            String collect,
            String feeMonth,
            String validTime,
            String liveFee,
            String liveFreeTime,
            String accountBalance,
            String order,
            int template,
            String reserve1,
            String reserve2,
            String reserve3,
            String reserve4,
            String reserve5,
            String color,
            int mineTemplate,
            int mineCollect,
            int mineFocus,
            int mineComment,
            int mineConsume,
            int mineAccount,
            int help,
            String helpContent,
            String helpURL,
            int feedback,
            int about,
            String aboutContent,
            String aboutURL,
            String pageID,
            String action,
            String scan,
            String param1,
            String param2,
            String param3,
            int liveValidTime) {
        // id is taken as given, null included, so a row built here still needs inserting to get a
        // key.
        this.id = id;
        this.appID = appID;
        this.name = name;
        this.icon = icon;
        this.summary = summary;
        this.thumbHorizontal1 = thumbHorizontal1;
        this.thumbHorizontal2 = thumbHorizontal2;
        this.thumbHorizontal3 = thumbHorizontal3;
        this.thumbPortrait = thumbPortrait;
        this.introText = introText;
        this.logo = logo;
        this.status = status;
        this.type = type;
        this.manufacturer = manufacturer;
        this.license = license;
        this.classify = classify;
        this.group = group;
        this.tag = tag;
        this.URL = URL;
        this.creator = creator;
        this.createTime = createTime;
        this.pv = pv;
        this.share = share;
        this.like = like;
        this.collect = collect;
        this.feeMonth = feeMonth;
        this.validTime = validTime;
        this.liveFee = liveFee;
        this.liveFreeTime = liveFreeTime;
        this.accountBalance = accountBalance;
        this.order = order;
        this.template = template;
        this.reserve1 = reserve1;
        this.reserve2 = reserve2;
        this.reserve3 = reserve3;
        this.reserve4 = reserve4;
        this.reserve5 = reserve5;
        this.color = color;
        this.mineTemplate = mineTemplate;
        this.mineCollect = mineCollect;
        this.mineFocus = mineFocus;
        this.mineComment = mineComment;
        this.mineConsume = mineConsume;
        this.mineAccount = mineAccount;
        this.help = help;
        this.helpContent = helpContent;
        this.helpURL = helpURL;
        this.feedback = feedback;
        this.about = about;
        this.aboutContent = aboutContent;
        this.aboutURL = aboutURL;
        this.pageID = pageID;
        this.action = action;
        this.scan = scan;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.liveValidTime = liveValidTime;
    }

    /**
     * Leaves every field at its Java default (null references, 0 ints), so a caller must set appID
     * before storing unless 0 is meant.
     */
    public AppListPojo() {
    }

    /**
     * Returns the boxed id; unboxing it to long before the row is stored throws
     * NullPointerException.
     */
    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public int getAppID() { return appID; }
    /**
     * Changing appID on a stored row and then updating it can collide with another row's appID
     * under the unique rule.
     */
    public void setAppID(int appID) { this.appID = appID; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getSummary() { return summary; }
    public void setSummary(String summary) { this.summary = summary; }
    public String getThumbHorizontal1() { return thumbHorizontal1; }
    public void setThumbHorizontal1(String thumbHorizontal1) { this.thumbHorizontal1 = thumbHorizontal1; }
    public String getThumbHorizontal2() { return thumbHorizontal2; }
    public void setThumbHorizontal2(String thumbHorizontal2) { this.thumbHorizontal2 = thumbHorizontal2; }
    public String getThumbHorizontal3() { return thumbHorizontal3; }
    public void setThumbHorizontal3(String thumbHorizontal3) { this.thumbHorizontal3 = thumbHorizontal3; }
    public String getThumbPortrait() { return thumbPortrait; }
    public void setThumbPortrait(String thumbPortrait) { this.thumbPortrait = thumbPortrait; }
    public String getIntroText() { return introText; }
    public void setIntroText(String introText) { this.introText = introText; }
    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getManufacturer() { return manufacturer; }
    public void setManufacturer(String manufacturer) { this.manufacturer = manufacturer; }
    public String getLicense() { return license; }
    public void setLicense(String license) { this.license = license; }
    public String getClassify() { return classify; }
    public void setClassify(String classify) { this.classify = classify; }
    public String getGroup() { return group; }
    public void setGroup(String group) { this.group = group; }
    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
    /**
     * Accessor names follow the capitalised field, so it is getURL, not getUrl.
     */
    public String getURL() { return URL; }
    public void setURL(String URL) { this.URL = URL; }
    public String getCreator() { return creator; }
    public void setCreator(String creator) { this.creator = creator; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getPv() { return pv; }
    public void setPv(String pv) { this.pv = pv; }
    public String getShare() { return share; }
    public void setShare(String share) { this.share = share; }
    public String getLike() { return like; }
    public void setLike(String like) { this.like = like; }
    public String getCollect() { return collect; }
    public void setCollect(String collect) { this.collect = collect; }
    public String getFeeMonth() { return feeMonth; }
    public void setFeeMonth(String feeMonth) { this.feeMonth = feeMonth; }
    public String getValidTime() { return validTime; }
    public void setValidTime(String validTime) { this.validTime = validTime; }
    public String getLiveFee() { return liveFee; }
    public void setLiveFee(String liveFee) { this.liveFee = liveFee; }
    public String getLiveFreeTime() { return liveFreeTime; }
    public void setLiveFreeTime(String liveFreeTime) { this.liveFreeTime = liveFreeTime; }
    public String getAccountBalance() { return accountBalance; }
    public void setAccountBalance(String accountBalance) { this.accountBalance = accountBalance; }
    /**
     * Returns the String as stored; no parsing happens here.
     */
    public String getOrder() { return order; }
    public void setOrder(String order) { this.order = order; }
    public int getTemplate() { return template; }
    public void setTemplate(int template) { this.template = template; }
    public String getReserve1() { return reserve1; }
    public void setReserve1(String reserve1) { this.reserve1 = reserve1; }
    public String getReserve2() { return reserve2; }
    public void setReserve2(String reserve2) { this.reserve2 = reserve2; }
    public String getReserve3() { return reserve3; }
    public void setReserve3(String reserve3) { this.reserve3 = reserve3; }
    public String getReserve4() { return reserve4; }
    public void setReserve4(String reserve4) { this.reserve4 = reserve4; }
    public String getReserve5() { return reserve5; }
    public void setReserve5(String reserve5) { this.reserve5 = reserve5; }
    public String getColor() { return color; }
    public void setColor(String color) { this.color = color; }
    public int getMineTemplate() { return mineTemplate; }
    public void setMineTemplate(int mineTemplate) { this.mineTemplate = mineTemplate; }
    public int getMineCollect() { return mineCollect; }
    public void setMineCollect(int mineCollect) { this.mineCollect = mineCollect; }
    public int getMineFocus() { return mineFocus; }
    public void setMineFocus(int mineFocus) { this.mineFocus = mineFocus; }
    public int getMineComment() { return mineComment; }
    public void setMineComment(int mineComment) { this.mineComment = mineComment; }
    public int getMineConsume() { return mineConsume; }
    public void setMineConsume(int mineConsume) { this.mineConsume = mineConsume; }
    public int getMineAccount() { return mineAccount; }
    public void setMineAccount(int mineAccount) { this.mineAccount = mineAccount; }
    public int getHelp() { return help; }
    public void setHelp(int help) { this.help = help; }
    public String getHelpContent() { return helpContent; }
    public void setHelpContent(String helpContent) { this.helpContent = helpContent; }
    public String getHelpURL() { return helpURL; }
    public void setHelpURL(String helpURL) { this.helpURL = helpURL; }
    public int getFeedback() { return feedback; }
    public void setFeedback(int feedback) { this.feedback = feedback; }
    public int getAbout() { return about; }
    public void setAbout(int about) { this.about = about; }
    public String getAboutContent() { return aboutContent; }
    public void setAboutContent(String aboutContent) { this.aboutContent = aboutContent; }
    public String getAboutURL() { return aboutURL; }
    public void setAboutURL(String aboutURL) { this.aboutURL = aboutURL; }
    public String getPageID() { return pageID; }
    public void setPageID(String pageID) { this.pageID = pageID; }
    public String getAction() { return action; }
    public void setAction(String action) { this.action = action; }
    public String getScan() { return scan; }
    public void setScan(String scan) { this.scan = scan; }
    public String getParam1() { return param1; }
    public void setParam1(String param1) { this.param1 = param1; }
    public String getParam2() { return param2; }
    public void setParam2(String param2) { this.param2 = param2; }
    public String getParam3() { return param3; }
    public void setParam3(String param3) { this.param3 = param3; }
    /**
     * Returns the int as stored, 0 when never set.
     */
    public int getLiveValidTime() { return liveValidTime; }
    public void setLiveValidTime(int liveValidTime) { this.liveValidTime = liveValidTime; }
}
