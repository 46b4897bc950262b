// Stand-in for MVVMHabit (me.goldze.mvvmhabit, not served by any registry): a command a layout binds to a view event.
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand<T> {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        // No null or canExecute check, unlike MVVMHabit's BindingCommand.
        execute.call();
    }
}
