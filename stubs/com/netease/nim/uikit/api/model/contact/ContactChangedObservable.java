// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.impl.cache.ContactChangedObservable):
// the observers told when the black list changes (FriendService calls of the UI kit's users).
package com.netease.nim.uikit.api.model.contact;

import java.util.ArrayList;
import java.util.List;

public class ContactChangedObservable {

    private final List<ContactChangedObserver> observers = new ArrayList<>();

    public synchronized void registerObserver(ContactChangedObserver observer, boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    public synchronized void notifyBlackList(List<String> accounts, boolean added) {
        for (ContactChangedObserver observer : new ArrayList<>(observers)) {
            if (added) {
                observer.onAddUserToBlackList(accounts);
            } else {
                observer.onRemoveUserFromBlackList(accounts);
            }
        }
    }
}
