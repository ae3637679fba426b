package com.urbanairship.download;

import java.util.Observable;

/**
 * Observable tied to one Inventory; every notifyObservers call reaches observers.
 */
class ChangeNotifier extends Observable {

    final Inventory owner;

    ChangeNotifier(Inventory owner) {
        this.owner = owner;
    }

    // Marks the state as changed so every call reaches the observers.
    @Override
    public void notifyObservers(Object data) {
        setChanged();
        super.notifyObservers(data);
    }

}
