// Stand-in for Aurora IMUI's cn.jiguang.imui.commons.models.IUser: the sender of a message.
package cn.jiguang.imui.commons.models;

public interface IUser {

    String getId();

    String getDisplayName();

    /** What ImageLoader.loadAvatarImage is given for this user. */
    String getAvatarFilePath();
}
