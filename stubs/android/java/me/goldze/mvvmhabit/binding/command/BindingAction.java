// Stand-in for MVVMHabit (me.goldze.mvvmhabit, not served by any registry): an action with no argument.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
