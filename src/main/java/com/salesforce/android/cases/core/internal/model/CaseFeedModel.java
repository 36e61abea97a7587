/*
 * Value objects for one case feed. CaseFeedModel holds the feed's id, type and summary, plus a
 * list of ElementModel entries. Each entry points at an ActorModel (the poster, with an optional
 * PhotoModel) and a BodyModel (the text). Every value arrives through a constructor with no
 * validation. Each value is exposed both as a public final field and through an interface getter.
 * ActorModel, BodyModel and PhotoModel define value equality with matching hash codes over all
 * their fields. CaseFeedModel and ElementModel keep Object's identity equality.
 */
package com.salesforce.android.cases.core.internal.model;

import com.salesforce.android.cases.core.model.Actor;
import com.salesforce.android.cases.core.model.Body;
import com.salesforce.android.cases.core.model.CaseFeed;
import com.salesforce.android.cases.core.model.Element;
import com.salesforce.android.cases.core.model.Photo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class CaseFeedModel implements CaseFeed {

    public final String feedId;
    public final String feedName;
    public final String feedText;
    /**
     * May be null. It holds the same list object the constructor received, so anyone holding that
     * ArrayList can still change its contents.
     */
    public final List<ElementModel> elements;

    /**
     * The type argument is stored in feedName and summary in feedText, and getFeedType and
     * getSummary read them back from those fields.
     */
    public CaseFeedModel(String id, String type, String summary, ArrayList<ElementModel> elements) {
        this.feedId = id;
        this.feedName = type;
        this.feedText = summary;
        this.elements = elements;
    }

    @Override
    public final String getFeedId() {
        return feedId;
    }

    @Override
    public final List<Element> getElements() {
        // A null list yields a shared empty list instead of null. Otherwise callers get a
        // read-only view over the stored list, so they cannot add or remove elements through it,
        // but later changes to the backing list still show through the view.
        return elements == null ? Collections.emptyList() : Collections.unmodifiableList(elements);
    }

    @Override
    public final String getFeedType() {
        return feedName;
    }

    @Override
    public final String getSummary() {
        return feedText;
    }

    /**
     * Author of a feed element. All ten fields take part in equals and hashCode, so two actors
     * built from identical data are interchangeable as map keys or set members.
     */
    public static class ActorModel implements Actor {

        public final String title;
        public final String smallPhotoUrl;
        public final String displayName;
        public final String username;

        public final String actorId;
        public final String largePhotoUrl;
        public final boolean active;
        public final boolean external;
        public final String actorType;
        /**
         * Declared as the Photo interface, but the constructor only accepts PhotoModel, so this
         * holds either null or a PhotoModel.
         */
        public final Photo photo;

        public ActorModel(String actorId, String username, String smallPhotoUrl, String displayName, String title,
                String largePhotoUrl, PhotoModel photo, String actorType, boolean active, boolean external) {
            this.actorId = actorId;
            this.displayName = displayName;
            this.username = username;
            this.largePhotoUrl = largePhotoUrl;
            this.active = active;
            this.external = external;
            this.actorType = actorType;
            this.photo = photo;
            this.title = title;
            this.smallPhotoUrl = smallPhotoUrl;

        }

        @Override
        public final String getDisplayName() {
            return displayName;
        }

        @Override
        public final String getId() {
            return actorId;
        }

        @Override
        public final String getType() {
            return actorType;
        }

        @Override
        public final String getUsername() {
            return username;
        }

        @Override
        public final String getTitle() {
            return title;
        }

        @Override
        public final String getSmallPhotoUrl() {
            return smallPhotoUrl;
        }

        @Override
        public final String getLargePhotoUrl() {
            return largePhotoUrl;
        }

        @Override
        public final Photo getPhoto() {
            return photo;
        }

        @Override
        public final boolean isActive() {
            return active;
        }

        @Override
        public final boolean isExternal() {
            return external;
        }

        /**
         * Compares both booleans first, then the eight reference fields with Objects.equals, which
         * treats two nulls as equal. The photo comparison delegates to PhotoModel.equals.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Uses getClass rather than instanceof, so an instance of a subclass never equals a
            // plain ActorModel, even with identical fields.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            ActorModel that = (ActorModel) o;
            return active == that.active
                    && external == that.external
                    && Objects.equals(largePhotoUrl, that.largePhotoUrl)
                    && Objects.equals(displayName, that.displayName)
                    && Objects.equals(username, that.username)
                    && Objects.equals(actorId, that.actorId)
                    && Objects.equals(smallPhotoUrl, that.smallPhotoUrl)
                    && Objects.equals(photo, that.photo)
                    && Objects.equals(title, that.title)
                    && Objects.equals(actorType, that.actorType);
        }

        /**
         * Hashes the same ten fields that equals compares, so equal actors always produce equal
         * hash codes. Objects.hash boxes the booleans and counts null fields as 0.
         */
        @Override
        public final int hashCode() {
            return Objects.hash(largePhotoUrl, displayName, username, actorId, active, external, smallPhotoUrl, photo,
                    title, actorType);
        }
    }

    /**
     * One entry in a feed. It does not override equals or hashCode, so two elements built from the
     * same data compare unequal.
     */
    public static class ElementModel implements Element {

        public final Actor actor;
        public final Body body;
        /**
         * Both dates are stored as the mutable Date objects passed in and returned as-is by the
         * getters, so changes made through either reference are visible everywhere.
         */
        public final Date createdDate;
        public final String elementId;
        public final Date lastModifiedDate;
        public final String elementName;
        public final String elementType;
        public final String elementUrl;
        public final String visibility;


        /**
         * Actor and body are typed as the interfaces in the fields, but only the concrete
         * ActorModel and BodyModel can be supplied here.
         */
        public ElementModel(String id, String type, BodyModel body, ActorModel actor, String visibility, String name,
                String url, Date createdAt, Date lastUpdated) {
            this.actor = actor;
            this.body = body;
            this.createdDate = createdAt;
            this.elementId = id;
            this.lastModifiedDate = lastUpdated;
            this.elementName = name;
            this.elementType = type;
            this.elementUrl = url;
            this.visibility = visibility;
        }

        @Override
        public final Actor getActor() {
            return actor;
        }

        @Override
        public final Body getBody() {
            return body;
        }

        @Override
        public final String getElementName() {
            return elementName;
        }

        @Override
        public final Date getCreatedDate() {
            return createdDate;
        }

        @Override
        public final String getId() {
            return elementId;
        }

        @Override
        public final Date getLastModifiedDate() {
            return lastModifiedDate;
        }

        @Override
        public final String getType() {
            return elementType;
        }

        @Override
        public final String getUrl() {
            return elementUrl;
        }

        @Override
        public final String getVisibility() {
            return visibility;
        }
    }

    public static class BodyModel implements Body {

        public final boolean edited;
        public final String text;

        public BodyModel(String htmlText, boolean edited) {
            this.edited = edited;
            this.text = htmlText;
        }

        @Override
        public final String getText() {
            return text;
        }

        @Override
        public final boolean isRichText() {
            return edited;
        }

        /**
         * Two bodies match when the flag and the text both match. A null text equals only another
         * null text.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            BodyModel bodyModel = (BodyModel) o;
            return edited == bodyModel.edited
                    && Objects.equals(text, bodyModel.text);
        }

        @Override
        public final int hashCode() {
            return Objects.hash(edited, text);
        }
    }

    /**
     * Six URL and metadata strings describing an actor's picture. Equality and hashing cover all
     * six fields.
     */
    public static class PhotoModel implements Photo {

        public final String photoId;
        public final String photoTitle;
        public final String photoSmallUrl;
        public final String photoMediumUrl;
        public final String photoLargeUrl;
        public final String url;

        public PhotoModel(String screenURL, String title, String smallURL, String mediumURL, String largeURL, String id) {
            this.url = id;
            this.photoId = screenURL;
            this.photoTitle = title;
            this.photoSmallUrl = smallURL;
            this.photoMediumUrl = mediumURL;
            this.photoLargeUrl = largeURL;
        }

        @Override
        public final String getThumbnailUrl() {
            return photoTitle;
        }

        @Override
        public final String getSmallPhotoUrl() {
            return photoSmallUrl;
        }

        @Override
        public final String getStandardPhotoUrl() {
            return photoId;
        }

        @Override
        public final String getLargePhotoUrl() {
            return photoMediumUrl;
        }

        @Override
        public final String getMediumPhotoUrl() {
            return photoLargeUrl;
        }

        @Override
        public final String getUrl() {
            return url;
        }

        /**
         * Every field is compared with Objects.equals, so null slots match each other.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            PhotoModel that = (PhotoModel) o;
            return Objects.equals(photoId, that.photoId)
                    && Objects.equals(photoTitle, that.photoTitle)
                    && Objects.equals(photoSmallUrl, that.photoSmallUrl)
                    && Objects.equals(photoMediumUrl, that.photoMediumUrl)
                    && Objects.equals(photoLargeUrl, that.photoLargeUrl)
                    && Objects.equals(url, that.url);
        }

        /**
         * Uses the same six fields as equals, which keeps hash codes consistent for equal photos.
         */
        @Override
        public final int hashCode() {
            return Objects.hash(photoId, photoTitle, photoSmallUrl, photoMediumUrl, photoLargeUrl, url);
        }
    }
}
