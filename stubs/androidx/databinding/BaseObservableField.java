// A stand-in for the data-binding runtime's BaseObservableField: an observable field that can follow
// other observables it depends on.
package androidx.databinding;

abstract class BaseObservableField extends BaseObservable {
    BaseObservableField() {
    }

    BaseObservableField(Observable... dependencies) {
        if (dependencies != null && dependencies.length != 0) {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    notifyChange();
                }
            };
            for (Observable dependency : dependencies) {
                dependency.addOnPropertyChangedCallback(callback);
            }
        }
    }
}
