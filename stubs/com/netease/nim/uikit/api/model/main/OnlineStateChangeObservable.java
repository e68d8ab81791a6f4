// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.api.model.main.OnlineStateChangeObservable):
// the observers told when other accounts' online states change.
package com.netease.nim.uikit.api.model.main;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class OnlineStateChangeObservable {

    private final List<OnlineStateChangeObserver> observers = new ArrayList<>();

    public synchronized void registerOnlineStateChangeListeners(OnlineStateChangeObserver observer, boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    public synchronized void notifyOnlineStateChange(Set<String> accounts) {
        for (OnlineStateChangeObserver observer : new ArrayList<>(observers)) {
            observer.onlineStateChange(accounts);
        }
    }
}
