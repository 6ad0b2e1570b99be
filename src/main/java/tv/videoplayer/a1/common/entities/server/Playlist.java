/*
 * Serializable value object for one playlist entry: an id, a YouTube id, a sort order, a url, a
 * title and an active flag. equals and hashCode both cover all six fields, so two entries match
 * only when every field matches.
 */
package tv.videoplayer.a1.common.entities.server;

import java.io.Serializable;

public class Playlist implements Serializable {
    private Integer id   ;
    private String youtubeId;
    /**
     * A new instance starts with sort order 100 until setSortOrder replaces it.
     */
    private Integer sortOrder = 100;
    private String url;
    private String title;
    private boolean active;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    public void setYoutubeId(String youtubeId) {
        this.youtubeId = youtubeId;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * A subclass can override this to return false, so that instances of that subclass never equal
     * a plain Playlist.
     */
    public boolean canEqual(Object other) {
        return other instanceof Playlist;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof Playlist))
            return false;
        Playlist other = (Playlist) o;
        // Asking the other object rather than this one keeps equals symmetric when only one side
        // is a subclass that overrides canEqual.
        if (!other.canEqual(this))
            return false;
        // A null field equals only a null field; otherwise the values' own equals decides.
        if (getId() == null ? other.getId() != null : !getId().equals(other.getId()))
            return false;
        if (getYoutubeId() == null ? other.getYoutubeId() != null : !getYoutubeId().equals(other.getYoutubeId()))
            return false;
        if (getSortOrder() == null ? other.getSortOrder() != null : !getSortOrder().equals(other.getSortOrder()))
            return false;
        if (getUrl() == null ? other.getUrl() != null : !getUrl().equals(other.getUrl()))
            return false;
        if (getTitle() == null ? other.getTitle() != null : !getTitle().equals(other.getTitle()))
            return false;
        return isActive() == other.isActive();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Null fields add 0. For a fresh instance, where only sortOrder is set to 100 and active
        // is false, the running result is 31, 961, 29891, 926621, 28725251 and finally 890484018,
        // because the false flag adds 1237.
        result = result * 31 + (getId() == null ? 0 : getId().hashCode());
        result = result * 31 + (getYoutubeId() == null ? 0 : getYoutubeId().hashCode());
        result = result * 31 + (getSortOrder() == null ? 0 : getSortOrder().hashCode());
        result = result * 31 + (getUrl() == null ? 0 : getUrl().hashCode());
        result = result * 31 + (getTitle() == null ? 0 : getTitle().hashCode());
        result = result * 31 + (isActive() ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "Playlist(id=" + getId() + ", youtubeId=" + getYoutubeId() + ", sortOrder=" + getSortOrder()
                + ", url=" + getUrl() + ", title=" + getTitle() + ", active=" + isActive() + ")";
    }
}
