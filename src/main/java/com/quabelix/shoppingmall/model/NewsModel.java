/*
 * Holds one mall headline article as bindable properties. Setters other than setTime and
 * setImageGetter store their value and call notifyPropertyChanged with the BR id generated for the
 * matching field, so bound views refresh. The raw content string is never returned as is:
 * getContent runs it through HtmlFormatter and Html.fromHtml on every read, using whatever
 * imageGetter is set at that moment, so the getter should be in place before views first read
 * content. toString prints the raw content and the other bindable fields, but not the image
 * getter.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;
import com.quabelix.shoppingmall.helper.HtmlFormatter;

/**
 * 商城头条
 */

public class NewsModel extends ObservableModel {

    /**
     * Java serialization checks this fixed id against stored data, so changing it stops earlier
     * serialized NewsModel instances from loading.
     */
    private static final long serialVersionUID = -1366968401895530151L;

    @Bindable
    private String title;// 标题
    @Bindable
    private String content;// 内容
    @Bindable
    private long publish_time;// 发布时间
    @Bindable
    private String article_id;
    @Bindable
    private String cat_id;
    @Bindable
    private int is_open;
    @Bindable
    private long add_time;
    @Bindable
    private String link;//跳转路径
    @Bindable
    private int click;
    @Bindable
    private String thumb;//缩略图
    @Bindable
    private String description;//描述
    @Bindable
    private int default_image;//默认图
    @Bindable
    private String time;//文章更新时间
    @Bindable
    private String author;//编辑/作者
    @Bindable
    private String author_email;//编辑/作者邮箱
    @Bindable
    private String keywords;//关键字
    @Bindable
    private int article_type;//文章类型
    @Bindable
    private String file_url;//文件
    @Bindable
    private int open_type;//文章打开方式
    /**
     * Not bindable and not printed by toString. getContent passes it to Html.fromHtml, which calls
     * it for each img tag it meets.
     */
    private Html.ImageGetter imageGetter;//对应显示图片模块

    public long getAdd_time() {
        return add_time;
    }

    public String getArticle_id() {
        return article_id;
    }

    public int getArticle_type() {
        return article_type;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthor_email() {
        return author_email;
    }

    public String getCat_id() {
        return cat_id;
    }

    public int getClick() {
        return click;
    }

    /**
     * Each call parses HtmlFormatter's output for the stored content, which stays as the server
     * sent it.
     */
    public Spanned getContent() {
        // There is no caching, so each read formats and parses again and returns a new Spanned,
        // and the image getter is asked again for every image.
        String html = HtmlFormatter.format(content);
        // From API 24 the flag-taking overload is used. FROM_HTML_MODE_COMPACT separates block
        // elements such as paragraphs with one line break, while the older overload below keeps
        // the legacy two-break spacing, so the same content can lay out differently across API
        // levels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The last argument is the tag handler; passing null means tags Html does not know are
            // skipped.
            Spanned spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT, imageGetter, null);
            return spanned;
        } else {
            //noinspection deprecation
            Spanned spanned = Html.fromHtml(html, imageGetter, null);
            return spanned;
        }
    }

    public int getDefault_image() {
        return default_image;
    }

    public String getDescription() {
        return description;
    }

    public String getFile_url() {
        return file_url;
    }

    public int getIs_open() {
        return is_open;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getLink() {
        return link;
    }

    public int getOpen_type() {
        return open_type;
    }

    public long getPublish_time() {
        return publish_time;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Ids follow the property name, so title uses BR.title both here and in TitleModel.
     */
    public void setAdd_time(long add_time) {
        this.add_time = add_time;
        notifyPropertyChanged(BR.add_time);
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
        notifyPropertyChanged(BR.article_id);
    }

    public void setArticle_type(int article_type) {
        this.article_type = article_type;
        notifyPropertyChanged(BR.article_type);
    }

    public void setAuthor(String author) {
        this.author = author;
        notifyPropertyChanged(BR.author);
    }

    public void setAuthor_email(String author_email) {
        this.author_email = author_email;
        notifyPropertyChanged(BR.author_email);
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
        notifyPropertyChanged(BR.cat_id);
    }

    public void setClick(int click) {
        this.click = click;
        notifyPropertyChanged(BR.click);
    }

    public void setContent(String content) {
        // Only the raw HTML is kept. Formatting and parsing wait until getContent, so this setter
        // does no parsing work.
        this.content = content;

        notifyPropertyChanged(BR.content);
    }

    public void setDefault_image(int default_image) {
        this.default_image = default_image;
        notifyPropertyChanged(BR.default_image);
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
        notifyPropertyChanged(BR.file_url);
    }

    public void setImageGetter(Html.ImageGetter imageGetter) {
        // No property change is raised here, so views that already read content keep the Spanned
        // built with the old getter until BR.content is notified again or the view rebinds.
        this.imageGetter = imageGetter;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
        notifyPropertyChanged(BR.is_open);
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
        notifyPropertyChanged(BR.keywords);
    }

    public void setLink(String link) {
        this.link = link;
        notifyPropertyChanged(BR.link);
    }

    public void setOpen_type(int open_type) {
        this.open_type = open_type;
        notifyPropertyChanged(BR.open_type);
    }

    public void setPublish_time(long publish_time) {
        this.publish_time = publish_time;
        notifyPropertyChanged(BR.publish_time);
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
        notifyPropertyChanged(BR.thumb);
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Override
    public String toString() {
        // content appears before HtmlFormatter touches it, and null string fields print as the
        // text null.
        return "NewsModel{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", publish_time=" + publish_time +
                ", article_id='" + article_id + '\'' +
                ", cat_id='" + cat_id + '\'' +
                ", is_open=" + is_open +
                ", add_time=" + add_time +
                ", link='" + link + '\'' +
                ", click=" + click +
                ", thumb='" + thumb + '\'' +
                ", description='" + description + '\'' +
                ", default_image=" + default_image +
                ", time='" + time + '\'' +
                ", author='" + author + '\'' +
                ", author_email='" + author_email + '\'' +
                ", keywords='" + keywords + '\'' +
                ", article_type=" + article_type +
                ", file_url='" + file_url + '\'' +
                ", open_type=" + open_type +
                '}';
    }
}
